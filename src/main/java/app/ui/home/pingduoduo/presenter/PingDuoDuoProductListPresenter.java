/*
 * Presenter for the list screen: it keeps the activity and app component passed in by its module
 * and starts a page counter at 1.
 */
package app.ui.home.pingduoduo.presenter;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoProductListActivity;

public class PingDuoDuoProductListPresenter extends BasePresenter {

    private AppComponent appComponent;

    private PingDuoDuoProductListActivity activity;
    private int page = 1;

    public PingDuoDuoProductListPresenter(PingDuoDuoProductListActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }



}
