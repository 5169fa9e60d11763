/*
 * Factory for LoginModule's activity binding: get calls the static method, which reads the
 * module's activity and throws NullPointerException with a fixed message if the module returns
 * null.
 */
package app.ui.login.module;

import cn.landanor.mobile.ui.login.LoginActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LoginActivityProvider implements Factory<LoginActivity> {
    private final LoginModule module;

    public LoginActivityProvider(LoginModule module) {
        this.module = module;
    }

    public static LoginActivityProvider create(LoginModule module) {
        return new LoginActivityProvider(module);
    }

    /**
     * Returns the module's activity, failing if it is null.
     *
     * @param instance the module
     */
    public static LoginActivity provideLoginActivity(LoginModule instance) {
        return Preconditions.checkNotNull(instance.provideLoginActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is cached; every call goes back to the module, which returns the activity it was
     * constructed with.
     */
    @Override
    public LoginActivity get() {
        return provideLoginActivity(module);
    }
}
