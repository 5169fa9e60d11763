/*
 * Factory that obtains a LoginPresenter from LoginModule and rejects null. Since get does no
 * caching, each call builds a new presenter unless wrapped, as DaggerLoginComponent does with
 * DoubleCheck.
 */
package app.ui.login.module;

import dagger.internal.Factory;

import app.login.presenter.LoginPresenter;

import dagger.internal.Preconditions;

public final class LoginPresenterProvider implements Factory<LoginPresenter> {
    private final LoginModule module;

    public LoginPresenterProvider(LoginModule module) {
        this.module = module;
    }

    public static LoginPresenterProvider create(LoginModule module) {
        return new LoginPresenterProvider(module);
    }

    /**
     * Returns the LoginPresenter created by the module, failing if it is null.
     *
     * @param module the module
     */
    public static LoginPresenter provideLoginPresenter(LoginModule module) {
        return Preconditions.checkNotNull(module.provideLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Delegates to the static method so both paths apply the same null check.
     */
    @Override
    public LoginPresenter get() {
        return provideLoginPresenter(module);
    }
}
