/*
 * Wires the login screen. build requires a LoginModule and an AppComponent, then initialize wraps
 * the module's presenter factory in DoubleCheck, so one LoginPresenter is made on first request
 * and reused. loginPresenter returns that instance and injectLoginActivity writes the same
 * instance into the activity's loginPresenter field.
 */
package app.ui.login.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.login.component.LoginComponent;

import app.login.presenter.LoginPresenter;
import app.ui.login.inject.LoginActivityMembersInjector;
import app.ui.login.module.LoginModule;
import app.ui.login.module.LoginPresenterProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
    /**
     * Assigned once in initialize; DoubleCheck keeps get returning the first presenter it created.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponent) {

        initialize(loginModuleParam, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final LoginModule loginModuleParam, final AppComponent appComponent) {
        this.loginPresenterProvider =
                DoubleCheck.provider(LoginPresenterProvider.create(loginModuleParam));
    }

    /**
     * Stores the presenter through the static injector and hands back the same activity.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
        LoginActivityMembersInjector.injectPresenter(instance, loginPresenterProvider.get());
        return instance;
    }

    @Override
    public LoginPresenter loginPresenter() {
        return loginPresenterProvider.get();
    }

    @Override
    public LoginActivity injectLoginActivity(LoginActivity activity) {
        return injectLoginActivity2(activity);
    }

    public static final class Builder {
        private LoginModule loginModule;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here, at the setter, rather than later.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LoginComponent build() {
            // A missing module or component makes build throw IllegalStateException naming the
            // type.
            Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLoginComponent(loginModule, appComponent);
        }

        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        /**
         * Private so that builder() is the single entry point.
         */
        private Builder() {
        }
    }
}
