/*
 * Binds a task fragment, and a presenter built from that fragment and its app component, into the
 * activity scope of a Dagger graph.
 */
package cn.landanor.mobile.ui.task.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.task.FragmentTask;
import cn.landanor.mobile.ui.task.presenter.TaskPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskModule {
    private FragmentTask fragmentTask;
    private AppComponent appComponent;


    public TaskModule(FragmentTask fragmentTask) {
        this.fragmentTask = fragmentTask;
        // The component is taken from the fragment at construction, so the fragment's appComponent
        // must be assigned before this module is created.
        appComponent = fragmentTask.appComponent;
    }

    @Provides
    @ActivityScope
    FragmentTask provideTask(){return fragmentTask;}

    @Provides
    @ActivityScope
    TaskPresenter providePresenter(){return new TaskPresenter(fragmentTask,appComponent);}
}
