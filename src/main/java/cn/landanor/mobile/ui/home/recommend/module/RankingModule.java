/*
 * Supplies a ranking activity and its presenter. The constructor captures the activity and reads
 * its appComponent field, which must already hold the intended value. Both captured values are
 * handed to each presenter the module creates.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.RankingActivity;
import cn.landanor.mobile.ui.home.recommend.presenter.RankingPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RankingModule {

    private RankingActivity activity;
    private AppComponent appComponent;

    public RankingModule(RankingActivity activity) {
        this.activity = activity;
        // Copied once at construction, so later changes to the activity's field do not reach this
        // module.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    RankingActivity RankingPurchase() {
        return this.activity;
    }

    @Provides
    @ActivityScope
    RankingPresenter providePresenter() {
        // Builds a new presenter each call; the scoped component is what keeps a single instance.
        return new RankingPresenter(this.activity, this.appComponent);
    }
}
