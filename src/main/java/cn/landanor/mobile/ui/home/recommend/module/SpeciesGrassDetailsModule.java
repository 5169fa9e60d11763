/*
 * Binds the species grass details activity and its presenter for one activity scope, with the
 * presenter built from the stored activity and its app component.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.SpeciesGrassDetailsActivity;
import cn.landanor.mobile.ui.home.recommend.presenter.SpeciesGrassDetailsPresenter;

import dagger.Provides;

@dagger.Module
public class SpeciesGrassDetailsModule {
    private SpeciesGrassDetailsActivity activity;
    private AppComponent appComponent;

    public SpeciesGrassDetailsModule(SpeciesGrassDetailsActivity activity) {
        this.activity = activity;
        // Captured once; a null activity throws here, and a component assigned to the activity
        // later never reaches the presenter.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    SpeciesGrassDetailsActivity SpeciesGrassDetailsPurchase(){
        return activity;
    }
    @Provides
    @ActivityScope
    SpeciesGrassDetailsPresenter providePresenter(){
        return new SpeciesGrassDetailsPresenter(activity, appComponent);
    }

}
