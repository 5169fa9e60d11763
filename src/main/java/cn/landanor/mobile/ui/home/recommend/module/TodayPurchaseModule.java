/*
 * Dagger module that hands out, in ActivityScope, the TodayPurchaseActivity it was built with and
 * a TodayPurchasePresenter made from that activity and its AppComponent.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.TodayPurchaseActivity;
import cn.landanor.mobile.ui.home.recommend.presenter.TodayPurchasePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TodayPurchaseModule {

    private TodayPurchaseActivity activity;
    private AppComponent appComponent;

    public TodayPurchaseModule(TodayPurchaseActivity activity) {
        this.activity = activity;
        // Read once at construction, so the activity's appComponent must already be set when this
        // module is created, or the presenter gets null.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    TodayPurchaseActivity provideTodayPurchase() {
        return activity;
    }

    @Provides
    @ActivityScope
    TodayPurchasePresenter providePresenter() {
        return new TodayPurchasePresenter(activity, appComponent);
    }
}
