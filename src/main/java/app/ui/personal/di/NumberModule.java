/*
 * Supplies the NumberActivity Dagger graph with the screen and a NumberPresenter made from that
 * screen and its app component, which the constructor reads once.
 */
package app.ui.personal.di;

import app.personal.wallet.NumberPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.NumberActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for NumberActivity. The app component is copied from the screen when the module is built,
 * so the screen's field must already be set by then.
 */
@Module
public class NumberModule {
    private NumberActivity activity;
    private AppComponent appComponent;

    public NumberModule(NumberActivity activity) {
        this.activity = activity;
        // From here on appComponent is fixed; a null activity passed in throws
        // NullPointerException on the line above.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public NumberActivity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public NumberPresenter providePresenter() {
        return new NumberPresenter(activity, appComponent);
    }
}
