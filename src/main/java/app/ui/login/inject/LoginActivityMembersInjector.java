/*
 * Puts a LoginPresenter into LoginActivity's loginPresenter field. injectMembers takes a presenter
 * from the held provider on each call and passes it to the static injectPresenter, so sharing
 * across injections depends on what that provider returns.
 */
package app.ui.login.inject;

import cn.landanor.mobile.ui.login.LoginActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.login.presenter.LoginPresenter;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresenter> presenterProvider;

    public LoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new LoginActivityMembersInjector(presenterProvider);
    }

    /**
     * Writes the field directly, overwriting any earlier value; null is not checked here.
     */
    @InjectedFieldSignature("cn.landanor.mobile.ui.login.LoginActivity.loginPresenter")
    public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
        instance.loginPresenter = presenter;
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
