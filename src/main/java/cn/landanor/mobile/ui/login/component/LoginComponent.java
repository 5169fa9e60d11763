/*
 * Dagger builds this component from LoginModule plus the bindings AppComponent exposes; the inject
 * method fills the activity's @Inject fields and returns it, and loginPresenter exposes the
 * presenter.
 */
package cn.landanor.mobile.ui.login.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.login.LoginActivity;

import dagger.Component;

import app.login.presenter.LoginPresenter;
import app.ui.login.module.LoginModule;

/**
 * Component for the login screen, on top of AppComponent.
 */
@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    LoginActivity injectLoginActivity(LoginActivity activity);

    LoginPresenter loginPresenter();
}
