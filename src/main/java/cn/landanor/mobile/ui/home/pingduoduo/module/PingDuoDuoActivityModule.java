/*
 * Supplies the activity and a presenter built from that activity and its app component, both
 * captured when the module is constructed.
 */
package cn.landanor.mobile.ui.home.pingduoduo.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoActivity;
import cn.landanor.mobile.ui.home.pingduoduo.presenter.PingDuoDuoActivityPresenter;

import dagger.Provides;

// 这个module 为主模型提供参数
@dagger.Module
public class PingDuoDuoActivityModule {

    private PingDuoDuoActivity activity;
    private AppComponent appComponent;

    public PingDuoDuoActivityModule(PingDuoDuoActivity activity) {
        this.activity = activity;
        // This field is read only once, so the activity's appComponent must already be set when
        // the module is created. A later change to it is not seen.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    PingDuoDuoActivity providePingDuoDuoActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    PingDuoDuoActivityPresenter providePresenter() {
        return new PingDuoDuoActivityPresenter(activity, appComponent);
    }

}
