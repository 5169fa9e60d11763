/*
 * Exposes LoginModule.provideLoginActivity through the Factory interface. get() delegates to the
 * static method, which calls the module and throws a NullPointerException with the given message
 * if the result is null. The module reference itself is not null-checked here, so a null module
 * fails only when get() runs.
 */
package cn.landanor.mobile.ui.login.module;

import cn.landanor.mobile.ui.login.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginActivityFactory implements Factory<LoginActivity> {
    private final LoginModule module;

    public LoginModule_ProvideLoginActivityFactory(LoginModule module) {

        this.module = module;
    }

    @Override
    public LoginActivity get() {
        return provideLoginActivity(module);
    }

    public static LoginModule_ProvideLoginActivityFactory create(LoginModule module) {

        return new LoginModule_ProvideLoginActivityFactory(module);
    }

    public static LoginActivity provideLoginActivity(LoginModule instance) {

        return Preconditions.checkNotNull(instance.provideLoginActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
