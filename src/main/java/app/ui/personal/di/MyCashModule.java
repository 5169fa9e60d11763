/*
 * Supplies the MyCashActivity Dagger graph with the screen and a MyCashPresenter; the presenter
 * receives the same activity and the app component the constructor captured.
 */
package app.ui.personal.di;

import app.personal.wallet.MyCashPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.MyCashActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for MyCashActivity. The app component is copied from the screen when the module is built,
 * so the screen's field must already be set by then.
 */
@Module
public class MyCashModule {
    private MyCashActivity activity;
    private AppComponent appComponent;

    public MyCashModule(MyCashActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public MyCashActivity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public MyCashPresenter providePresenter() {
        // Each call builds a new presenter from the stored fields; under @ActivityScope the
        // component keeps the first one for its scope.
        return new MyCashPresenter(activity, appComponent);
    }
}
