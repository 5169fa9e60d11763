/*
 * Links PingDuoDuoProductListActivity to the app component at construction; the class defines no
 * request methods of its own, so any behavior comes from BasePresenter.
 */
package cn.landanor.mobile.ui.home.pingduoduo.presenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoProductListActivity;

@SuppressWarnings({"All", "DefaultFileTemplate"})
public class PingDuoDuoProductListPresenter extends BasePresenter {
    private AppComponent appComponent;
    private PingDuoDuoProductListActivity activity;

    public PingDuoDuoProductListPresenter(PingDuoDuoProductListActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    private int nowPage = 1;

}
