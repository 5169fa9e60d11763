/*
 * Dagger module that provides one TodayPurchaseActivity and builds TodayPurchasePresenter objects
 * from that activity and its AppComponent.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.TodayPurchasePresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.TodayPurchaseActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class TodayPurchaseActivityModule {
    private TodayPurchaseActivity activity;
    private AppComponent appComponent;

    /**
     * Both provide methods depend on these two fields; the component is read from the activity
     * now, so it must already be set and later changes are not seen.
     */
    public TodayPurchaseActivityModule(TodayPurchaseActivity activity) {
        this.activity = activity;
        this.appComponent =  activity.appComponent;
    }
    @ActivityScope
    @Provides
    public TodayPurchasePresenter providePresenter(){
        return new TodayPurchasePresenter(activity,appComponent);
    }
    @ActivityScope
    @Provides
    public TodayPurchaseActivity provideActivity(){
        return activity;
    }
}
