/*
 * Builds the object graph for the login screen. A Builder takes a LoginModule and an AppComponent,
 * both required, and build() passes them to the private constructor, which wraps the module's
 * presenter factory in a DoubleCheck provider. inject(), which sets the presenter on a
 * LoginActivity, and presenter() both read that provider, so they see one shared LoginPresenter
 * per component instance.
 */
package cn.landanor.mobile.ui.login.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.login.LoginActivity_MembersInjector;
import cn.landanor.mobile.ui.login.module.LoginModule;
import cn.landanor.mobile.ui.login.module.LoginModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.login.presenter.LoginPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
    private Provider<LoginPresenter> providePresenterProvider;

    private DaggerLoginComponent(LoginModule loginModule, AppComponent appComponent) {
        initialize(loginModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginModule loginModule, final AppComponent appComponent) {
        // DoubleCheck caches the first result with double-checked locking, so providePresenter on
        // the module runs at most once for this component.
        this.providePresenterProvider = DoubleCheck.provider(LoginModule_ProvidePresenterFactory.create(loginModule));
    }

    @Override
    public LoginActivity inject(LoginActivity loginActivity) {
        return injectLoginActivity(loginActivity);
    }

    @Override
    public LoginPresenter presenter() {
        return providePresenterProvider.get();
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        // This is the same presenter instance that presenter() returns, and the activity comes
        // back for chaining.
        LoginActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private LoginModule loginModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LoginComponent build() {
            // Null arguments are already refused in the setters; these checks throw if a setter
            // was skipped before build().
            Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLoginComponent(loginModule, appComponent);
        }
    }
}
