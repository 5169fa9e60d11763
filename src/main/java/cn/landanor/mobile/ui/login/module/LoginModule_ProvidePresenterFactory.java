/*
 * Exposes LoginModule.providePresenter through the Factory interface. get() delegates to the
 * static providePresenter, which calls the module and throws a NullPointerException with the given
 * message on a null result. Without a caching wrapper in front, every get() builds a new
 * LoginPresenter.
 */
package cn.landanor.mobile.ui.login.module;

import cn.landanor.mobile.ui.login.presenter.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginPresenter> {
    private final LoginModule module;

    public LoginModule_ProvidePresenterFactory(LoginModule module) {

        this.module = module;
    }

    @Override
    public LoginPresenter get() {
        return providePresenter(module);
    }

    public static LoginModule_ProvidePresenterFactory create(LoginModule module) {

        return new LoginModule_ProvidePresenterFactory(module);
    }

    public static LoginPresenter providePresenter(LoginModule instance) {

        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
