/*
 * Presenter for RedPocketActivity, created by RedPocketActivityModule with the activity and that
 * activity's app component, both kept in fields for the presenter's lifetime.
 */
package cn.landanor.mobile.ui.home.presenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.RedPocketActivity;

public class RedPocketActivityPresenter extends BasePresenter {

    private RedPocketActivity activity;
    private AppComponent appComponent;

    public RedPocketActivityPresenter(RedPocketActivity activity, AppComponent appComponent){
        this.activity = activity;
        this.appComponent = appComponent;
    }

    public void getPopData(){
    }
}
