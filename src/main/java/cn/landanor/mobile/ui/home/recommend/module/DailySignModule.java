/*
 * Binds the daily sign activity and its presenter for one activity scope, building the presenter
 * from the stored activity and the app component taken from it.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.DailySignActivity;
import cn.landanor.mobile.ui.home.recommend.presenter.DailySignPresenter;

import dagger.Provides;

@dagger.Module
public class DailySignModule {
    private DailySignActivity activity;
    private AppComponent appComponent;

    public DailySignModule(DailySignActivity activity) {
        this.activity = activity;
        // Read once at construction, so the activity's appComponent must be set before this module
        // is made; a later assignment never reaches the presenter.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    DailySignActivity DailySignPurchase(){
        return activity;
    }

    @Provides
    @ActivityScope
    DailySignPresenter providePresenter(){
        return new DailySignPresenter(activity, appComponent);
    }
}
