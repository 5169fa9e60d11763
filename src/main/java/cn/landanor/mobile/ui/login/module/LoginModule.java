/*
 * Supplies the login screen's activity and a presenter built from it. The constructor copies
 * activity.appComponent immediately, so that field must already be set when the module is created,
 * and the presenter receives this copy instead of a fresh read.
 */
package cn.landanor.mobile.ui.login.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.login.presenter.LoginPresenter;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private LoginActivity activity;
    private AppComponent appComponent;

    public LoginModule(LoginActivity activity) {
        this.activity = activity;
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    LoginActivity provideLoginActivity() {
        return activity;
    }


    @Provides
    @ActivityScope
    LoginPresenter providePresenter() {
        return new LoginPresenter(activity, appComponent);
    }
}
