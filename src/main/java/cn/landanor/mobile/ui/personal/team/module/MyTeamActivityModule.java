/*
 * Supplies a MyTeamActivity and a new MyTeamActivityPresenter, built from that activity and its
 * AppComponent, through two @Provides methods marked @ActivityScope.
 */
package cn.landanor.mobile.ui.personal.team.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity;
import cn.landanor.mobile.ui.personal.team.presenter.MyTeamActivityPresenter;

import dagger.Provides;

@dagger.Module
public class MyTeamActivityModule {

    private MyTeamActivity activity;
    private AppComponent appComponent;

    /**
     * activity.appComponent is copied here once, so a later reassignment of the activity's field
     * does not reach presenters this module creates. A null activity throws NullPointerException.
     */
    public MyTeamActivityModule(MyTeamActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    MyTeamActivity provideMyTeamActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    MyTeamActivityPresenter providePersonalFragmentPresenter() {
        // Returns a new presenter on every call.
        return new MyTeamActivityPresenter(activity, appComponent);
    }

}
