/*
 * Dagger module for MyCashActivity's activity scope. It provides the activity it was built with
 * and a new MyCashActivityPresenter made from that activity and the activity's appComponent.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.MyCashActivity;
import cn.landanor.mobile.ui.personal.presenter.MyCashActivityPresenter;

import dagger.Provides;

@dagger.Module
public class MyCashActivityModule {
    private MyCashActivity activity;
    private AppComponent appComponent;

    public MyCashActivityModule(MyCashActivity activity) {
        this.activity = activity;
        // Copied once here, so the activity's appComponent must be set before the module is
        // constructed.
        appComponent = activity.appComponent;
    }


    @Provides
    @ActivityScope
    MyCashActivity provideMyCashPresenter(){
        return activity;
    }

    @Provides
    @ActivityScope
    MyCashActivityPresenter providePersonalMyCashActivityPresenter(){
        return new MyCashActivityPresenter(activity, appComponent);
    }
}
