/*
 * Declares the activity-scoped daily-sign component. Building it requires an AppComponent and a
 * DailySignModule, and it can inject the activity or hand out its presenter.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.DailySignActivity;
import cn.landanor.mobile.ui.home.recommend.module.DailySignModule;
import cn.landanor.mobile.ui.home.recommend.presenter.DailySignPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DailySignModule.class)
public interface DailySignComponent {

    /**
     * Returns the activity that was passed in, once its presenter has been set.
     */
    DailySignActivity inject(DailySignActivity activity);

    DailySignPresenter presenter();

}
