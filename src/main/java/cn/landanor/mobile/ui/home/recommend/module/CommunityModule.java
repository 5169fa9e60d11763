/*
 * Supplies a community activity and its presenter. The constructor captures the activity and
 * copies its appComponent field, so that field must be populated first. The activity-returning
 * method is named CommunityPurchase, and its factory uses the same name.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.CommunityActivity;
import cn.landanor.mobile.ui.home.recommend.presenter.CommunityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CommunityModule {

    private CommunityActivity activity;
    private AppComponent appComponent;

    public CommunityModule(CommunityActivity activity) {
        this.activity = activity;
        // Copied once; later changes to the activity's appComponent field are not picked up.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    CommunityActivity CommunityPurchase() {
        return this.activity;
    }

    @Provides
    @ActivityScope
    CommunityPresenter providePresenter() {
        // Creates a new presenter per call; reuse depends on the scoped component caching the
        // value.
        return new CommunityPresenter(this.activity, this.appComponent);
    }
}
