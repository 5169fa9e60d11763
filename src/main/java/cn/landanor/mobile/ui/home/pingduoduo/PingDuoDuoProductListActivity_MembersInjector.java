/*
 * Sets the presenter field of a product list activity from a provider. injectMembers fetches one
 * value per call and hands it to the static injectPresenter, which only assigns the field and can
 * also be called directly by a component.
 */
package cn.landanor.mobile.ui.home.pingduoduo;

import app.ui.home.pingduoduo.presenter.PingDuoDuoProductListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PingDuoDuoProductListActivity_MembersInjector implements MembersInjector<PingDuoDuoProductListActivity> {
  private final Provider<PingDuoDuoProductListPresenter> presenterProvider;

  public PingDuoDuoProductListActivity_MembersInjector(Provider<PingDuoDuoProductListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PingDuoDuoProductListActivity> create(
      Provider<PingDuoDuoProductListPresenter> presenterProvider) {
    return new PingDuoDuoProductListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PingDuoDuoProductListActivity instance) {
    // Each call takes a fresh value from the provider, so repeated injection yields the same
    // presenter only if that provider caches.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PingDuoDuoProductListActivity instance,
      PingDuoDuoProductListPresenter presenter) {
    instance.presenter = presenter;
  }
}
