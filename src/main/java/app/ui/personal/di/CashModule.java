/*
 * Gives the CashActivity Dagger graph two bindings: the screen itself, and a CashPresenter built
 * from that screen and the app component the constructor captured.
 */
package app.ui.personal.di;

import app.personal.wallet.CashPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.CashActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for CashActivity. The app component is copied from the screen when the module is built,
 * so the screen's field must already be set by then.
 */
@Module
public class CashModule {
    private CashActivity activity;
    private AppComponent appComponent;

    public CashModule(CashActivity activity) {
        this.activity = activity;
        // Read now, so a later change to the screen's field never reaches the presenter; a null
        // activity throws NullPointerException here.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public CashActivity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public CashPresenter providePresenter() {
        return new CashPresenter(activity, appComponent);
    }
}
