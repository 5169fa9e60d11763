/*
 * Holds one product list activity and the app component read from it. Provides the activity itself
 * and a presenter built from both.
 */
package cn.landanor.mobile.ui.home.pingduoduo.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoProductListActivity;
import cn.landanor.mobile.ui.home.pingduoduo.presenter.PingDuoDuoProductListPresenter;

import dagger.Provides;

// 这个module 为主模型提供参数

@dagger.Module
public class PingDuoDuoProductListModule {
    private PingDuoDuoProductListActivity activity;
    private AppComponent appComponent;

    public PingDuoDuoProductListModule(PingDuoDuoProductListActivity activity) {
        this.activity = activity;
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    PingDuoDuoProductListActivity providePingDuoDuoProductListActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    PingDuoDuoProductListPresenter providePresenter() {
        // Builds a new presenter on every call. The scope annotation does not cache anything
        // inside this class.
        return new PingDuoDuoProductListPresenter(activity, appComponent);
    }
}
