/*
 * Declares the activity-scoped species-grass community component. It is built from an AppComponent
 * and a SpeciesGrassCommunityModule and can inject the activity or return its presenter.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.SpeciesGrassCommunityActivity;
import cn.landanor.mobile.ui.home.recommend.module.SpeciesGrassCommunityModule;
import cn.landanor.mobile.ui.home.recommend.presenter.SpeciesGrassCommunityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SpeciesGrassCommunityModule.class)
public interface SpeciesGrassCommunityComponent {

    SpeciesGrassCommunityActivity inject(SpeciesGrassCommunityActivity activity);

    /**
     * Within one component, this is the same presenter object that inject() assigns.
     */
    SpeciesGrassCommunityPresenter presenter();

}
