/*
 * Gives a Dagger graph the daily-task activity it was created with, and an activity-scoped
 * presenter wired to that activity and its app component.
 */
package cn.landanor.mobile.ui.task.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.task.DailyTaskActivity;
import cn.landanor.mobile.ui.task.presenter.DailyTaskPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DailyTaskModule {
    private DailyTaskActivity activity;
    private AppComponent appComponent;



    public DailyTaskModule(DailyTaskActivity activity) {
        this.activity=activity;
        // The component is copied at construction, so the activity's appComponent must be set
        // before this module is built; otherwise the presenter receives whatever value the field
        // held at that moment.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    DailyTaskActivity provideDailyTask(){
        return activity;
    }

    @Provides
    @ActivityScope
    DailyTaskPresenter providePresenter() {return new DailyTaskPresenter(activity,appComponent);}




}
