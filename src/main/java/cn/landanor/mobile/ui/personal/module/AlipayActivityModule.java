/*
 * Dagger module for AlipayActivity's activity scope. It provides the activity it received and a
 * new AlipayActivityPresenter built from that activity and the activity's appComponent.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.AlipayActivity;
import cn.landanor.mobile.ui.personal.presenter.AlipayActivityPresenter;

import dagger.Provides;

@dagger.Module
public class AlipayActivityModule {
    private AlipayActivity activity;
    private AppComponent appComponent;

    public AlipayActivityModule(AlipayActivity activity) {
        this.activity = activity;
        // Copied at construction, so the activity's appComponent must be set before this module is
        // created.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    AlipayActivity provideAlipayPresenter(){
        return activity;
    }

    @Provides
    @ActivityScope
    AlipayActivityPresenter providePersonalAlipayActivityPresenter(){
        return new AlipayActivityPresenter(activity, appComponent);
    }
}
