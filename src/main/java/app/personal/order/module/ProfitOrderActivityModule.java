/*
 * A Dagger module that provides the ProfitOrderActivity it was built with, plus a new
 * ProfitOrderPresenter bound to that activity and its AppComponent.
 */
package app.personal.order.module;

import app.order.presenter.ProfitOrderPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitOrderActivityModule {
    private ProfitOrderActivity activity;
    private AppComponent appComponent;

    public ProfitOrderActivityModule(ProfitOrderActivity activity) {
        this.activity = activity;
        // Copies the activity's appComponent once at construction, so it must be set beforehand. A
        // later change on the activity is not seen here.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public ProfitOrderActivity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public ProfitOrderPresenter providePresenter() {
        return new ProfitOrderPresenter(activity, appComponent);
    }
}
