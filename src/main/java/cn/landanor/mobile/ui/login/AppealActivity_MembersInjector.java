/*
 * Sets AppealActivity's presenter field. injectMembers fetches a presenter from the provider, and
 * the static injectPresenter does the bare assignment, so component code can pass a presenter it
 * already holds.
 */
package cn.landanor.mobile.ui.login;

import cn.landanor.mobile.ui.login.presenter.AppealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealActivity_MembersInjector implements MembersInjector<AppealActivity> {
  private final Provider<AppealPresenter> presenterProvider;

  public AppealActivity_MembersInjector(Provider<AppealPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppealActivity> create(
      Provider<AppealPresenter> presenterProvider) {
    return new AppealActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppealActivity instance) {
    // Calls get on every injection; whether presenters are reused depends on the provider given.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AppealActivity instance, AppealPresenter presenter) {
    instance.presenter = presenter;
  }
}
