/*
 * Supplies JdActivity and a JdPresenter built from that activity and its AppComponent.
 */
package cn.landanor.mobile.ui.home.jd.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.jd.JdActivity;
import cn.landanor.mobile.ui.home.jd.presenter.JdPresenter;

import dagger.Provides;

@dagger.Module
public class JdModule {
    private AppComponent appComponent;
    private JdActivity activity;

    public JdModule(JdActivity jdActivity){
        this.activity = jdActivity;
        // The AppComponent is copied once here, so the activity's appComponent must be set before
        // this module is built, and a later change is not seen by the presenter.
        this.appComponent = jdActivity.appComponent;
    }

    @Provides
    @ActivityScope
    JdActivity provideJdActivity(){
        return this.activity;
    }

    @Provides
    @ActivityScope
    JdPresenter provideJdPresenter(){
        return new JdPresenter(this.activity,this.appComponent);
    }
}
