/*
 * Dagger module built from one activity: it stores the activity and its app component, and
 * provides the activity itself and a presenter created from both.
 */
package app.ui.home.pingduoduo.module;

import app.ui.home.pingduoduo.presenter.PingDuoDuoPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class PingDuoDuoActivityModule {
    private AppComponent appComponent;
    private PingDuoDuoActivity activity;

    public PingDuoDuoActivityModule(PingDuoDuoActivity activity) {
        this.activity = activity;
        // The app component is read once here, so the activity's appComponent must already be set
        // when the module is constructed; a later change is not seen.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public PingDuoDuoActivity provideActivity() {
        return activity;
    }


    @ActivityScope
    @Provides
    public PingDuoDuoPresenter providePresenter() {
        return new PingDuoDuoPresenter(activity, appComponent);
    }

}
