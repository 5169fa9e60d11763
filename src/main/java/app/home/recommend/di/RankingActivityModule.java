/*
 * Dagger module binding a RankingActivity and building RankingPresenter objects from that activity
 * and its AppComponent.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.RankingPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.RankingActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class RankingActivityModule {
    private RankingActivity activity;
    private AppComponent appComponent;

    /**
     * Takes the AppComponent from the activity at construction, so the activity must have assigned
     * it before creating this module.
     */
    public RankingActivityModule(RankingActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @ActivityScope
    @Provides
    public RankingActivity provideActivity(){
        return activity;
    }

    @ActivityScope
    @Provides
    public RankingPresenter providePresenter(){
        return new RankingPresenter(activity,appComponent);
    }
}
