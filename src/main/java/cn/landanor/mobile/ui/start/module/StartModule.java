/*
 * Supplies the StartActivity it was created with, and a StartPresenter built from that activity
 * and its appComponent.
 */
package cn.landanor.mobile.ui.start.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.start.StartActivity;
import cn.landanor.mobile.ui.start.presenter.StartPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StartModule {

    private StartActivity activity;

    private AppComponent appComponent;

    public StartModule(StartActivity activity) {
        this.activity = activity;
        // activity.appComponent is read once, now, so it must be set before this module is built;
        // a later reassignment never reaches the presenter.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    StartActivity provideStartActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    StartPresenter providePresenter() {
        return new StartPresenter(activity, appComponent);
    }
}
