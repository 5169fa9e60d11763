/*
 * Holds one LoginActivity and provides both that activity and a LoginPresenter built from it
 * together with the activity's appComponent.
 */
package app.ui.login.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.login.LoginActivity;

import dagger.Module;
import dagger.Provides;

import app.login.presenter.LoginPresenter;

/**
 * Module - LoginModule
 */
@Module
public class LoginModule {

    private LoginActivity activity;
    private AppComponent appComponent;

    /**
     * appComponent is copied from the activity here, so the activity must have it set before this
     * module is created.
     */
    public LoginModule(LoginActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public LoginActivity provideLoginActivity(){
        return activity;
    }

    @Provides
    @ActivityScope
    public LoginPresenter provideLoginPresenter() {
        // Creates a fresh presenter per call; reuse comes only from DoubleCheck in the component.
        return new LoginPresenter(activity,appComponent);
    }
}
