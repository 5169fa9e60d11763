/*
 * Dagger component in ActivityScope that supplies DailyTaskPresenter from DailyTaskModule and
 * needs an AppComponent to build.
 */
package cn.landanor.mobile.ui.task.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.task.DailyTaskActivity;
import cn.landanor.mobile.ui.task.module.DailyTaskModule;
import cn.landanor.mobile.ui.task.presenter.DailyTaskPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = DailyTaskModule.class, dependencies = AppComponent.class)
public interface DailyTaskComponent {
    /**
     * Fills the activity's presenter and returns the same activity.
     */
    DailyTaskActivity inject(DailyTaskActivity activity);

    DailyTaskPresenter presenter();
}
