/*
 * Declares the activity-scoped Dagger graph for the footprints screen, built from FootprintsModule
 * on top of AppComponent; inject fills a FootprintsActivity's fields and returns it, and
 * personalCollectPresenter hands out the scoped presenter directly.
 */
package cn.landanor.mobile.ui.personal.collect.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.collect.FootprintsActivity;
import cn.landanor.mobile.ui.personal.collect.module.FootprintsModule;
import cn.landanor.mobile.ui.personal.collect.presenter.FootprintsPresenter;

import dagger.Component;

@ActivityScope
@Component(
  modules = FootprintsModule.class,
  dependencies = AppComponent.class
)
public interface FootprintsComponent {

    /**
     * inject
     * @param activity 注入的Activity
     * @return FootprintsActivity
     */
    FootprintsActivity inject(FootprintsActivity activity);

    /**
     * 获取FootprintsPresenter
     * @return FootprintsPresenter
     */
    FootprintsPresenter personalCollectPresenter();

}
