/*
 * Supplies the ProfitActivity Dagger graph with the screen and a ProfitPresenter; both bindings
 * refer to the one activity passed to the constructor, which also yields the app component.
 */
package app.ui.personal.di;

import app.personal.wallet.ProfitPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.ProfitActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for ProfitActivity. The app component is copied from the screen when the module is built,
 * so the screen's field must already be set by then.
 */
@Module
public class ProfitModule {
    private ProfitActivity activity;
    private AppComponent appComponent;

    public ProfitModule(ProfitActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public ProfitActivity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public ProfitPresenter providePresenter() {
        return new ProfitPresenter(activity, appComponent);
    }
}
