/*
 * Binds the species grass community activity and its presenter for one activity scope; both
 * bindings rest on the single activity passed to the constructor.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.SpeciesGrassCommunityActivity;
import cn.landanor.mobile.ui.home.recommend.presenter.SpeciesGrassCommunityPresenter;

import dagger.Provides;

@dagger.Module
public class SpeciesGrassCommunityModule {
    private SpeciesGrassCommunityActivity activity;
    private AppComponent appComponent;

    public SpeciesGrassCommunityModule(SpeciesGrassCommunityActivity activity) {
        this.activity = activity;
        // Dereferences activity, so a null activity fails here; the component is copied once and
        // must be set on the activity beforehand.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    SpeciesGrassCommunityActivity SpeciesGrassCommunityPurchase(){
        return activity;
    }
    @Provides
    @ActivityScope
    SpeciesGrassCommunityPresenter providePresenter(){
        return new SpeciesGrassCommunityPresenter(activity, appComponent);
    }
}
