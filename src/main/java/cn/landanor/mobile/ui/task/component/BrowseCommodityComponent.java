/*
 * Dagger component in ActivityScope that makes a BrowseCommodityPresenter from
 * BrowseCommodityModule. It cannot be built without an AppComponent.
 */
package cn.landanor.mobile.ui.task.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.task.BrowseCommodityActivity;
import cn.landanor.mobile.ui.task.module.BrowseCommodityModule;
import cn.landanor.mobile.ui.task.presenter.BrowseCommodityPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = BrowseCommodityModule.class, dependencies = AppComponent.class)
public interface BrowseCommodityComponent {
    /**
     * Sets the activity's presenter and returns the same activity.
     */
    BrowseCommodityActivity inject(BrowseCommodityActivity activity);

    BrowseCommodityPresenter presenter();
}
