/*
 * Supplies the SettinActivity Dagger graph with the screen and a SettingPresenter built from that
 * screen and the app component the constructor copied from it.
 */
package app.ui.personal.di;

import app.personal.wallet.SettingPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.SettinActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for SettinActivity. The app component is copied from the screen when the module is built,
 * so the screen's field must already be set by then.
 */
@Module
public class SettinModule {
    private SettinActivity activity;
    private AppComponent appComponent;

    public SettinModule(SettinActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public SettinActivity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public SettingPresenter providePresenter() {
        // Reads the stored appComponent, not the screen's current field, so a value set on the
        // screen after the module was built is not seen.
        return new SettingPresenter(activity, appComponent);
    }
}
