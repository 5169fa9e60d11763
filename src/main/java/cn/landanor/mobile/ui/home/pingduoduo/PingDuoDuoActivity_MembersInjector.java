/*
 * Assigns a presenter taken from a provider to an activity's presenter field. injectMembers asks
 * the provider for one value on each call, and the static injectPresenter only does the
 * assignment, so a component can pass in a presenter it already holds.
 */
package cn.landanor.mobile.ui.home.pingduoduo;

import app.ui.home.pingduoduo.presenter.PingDuoDuoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PingDuoDuoActivity_MembersInjector implements MembersInjector<PingDuoDuoActivity> {
  private final Provider<PingDuoDuoPresenter> presenterProvider;

  public PingDuoDuoActivity_MembersInjector(Provider<PingDuoDuoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PingDuoDuoActivity> create(
      Provider<PingDuoDuoPresenter> presenterProvider) {
    return new PingDuoDuoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PingDuoDuoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PingDuoDuoActivity instance,
      PingDuoDuoPresenter presenter) {
    instance.presenter = presenter;
  }
}
