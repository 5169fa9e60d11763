/*
 * Dagger component in ActivityScope that supplies TaskPresenter from TaskModule and depends on
 * AppComponent.
 */
package cn.landanor.mobile.ui.task.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.task.FragmentTask;
import cn.landanor.mobile.ui.task.module.TaskModule;
import cn.landanor.mobile.ui.task.presenter.TaskPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = TaskModule.class, dependencies = AppComponent.class)
public interface TaskComponent {
    /**
     * Injects the presenter into the fragment and returns the fragment.
     */
    FragmentTask inject(FragmentTask fragmentTask);

    TaskPresenter presenter();
}
