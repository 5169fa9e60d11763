/*
 * Assigns LoginActivity's presenter field. injectMembers takes one presenter from the stored
 * provider and hands it to the static injectPresenter, which writes the field and nothing else.
 */
package cn.landanor.mobile.ui.login;

import cn.landanor.mobile.ui.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    // Overwrites any presenter already set, and makes no null check here.
    instance.presenter = presenter;
  }
}
