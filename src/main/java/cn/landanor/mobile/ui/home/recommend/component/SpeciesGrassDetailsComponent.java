/*
 * Declares the activity-scoped species-grass details component. It needs an AppComponent and a
 * SpeciesGrassDetailsModule and provides activity injection and presenter lookup.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.SpeciesGrassDetailsActivity;
import cn.landanor.mobile.ui.home.recommend.module.SpeciesGrassDetailsModule;
import cn.landanor.mobile.ui.home.recommend.presenter.SpeciesGrassDetailsPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SpeciesGrassDetailsModule.class)
public interface SpeciesGrassDetailsComponent {

    /**
     * Returns the given activity after its presenter field has been filled.
     */
    SpeciesGrassDetailsActivity inject(SpeciesGrassDetailsActivity activity);

    SpeciesGrassDetailsPresenter presenter();

}
