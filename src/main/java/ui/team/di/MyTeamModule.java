/*
 * Holds a MyTeamActivity and exposes it. It also exposes a MyTeamPresenter built from that
 * activity and the activity's AppComponent.
 */
package ui.team.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity;
import ui.team.presenter.MyTeamPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyTeamModule {

    private MyTeamActivity activity;
    private AppComponent appComponent;

    public MyTeamModule(MyTeamActivity activity) {
        this.activity = activity;
        // activity.appComponent is copied once at construction, so it must be set before this
        // module is created.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public MyTeamActivity provideActivity() {
        return activity;
    }


    @Provides
    @ActivityScope
    public MyTeamPresenter providePresenter() {
        // A new presenter is made per call; any reuse comes from the component's scoping, not from
        // this method.
        return new MyTeamPresenter(activity,appComponent);
    }
}
