/*
 * Sets the presenter field on a RedBagProfitActivity: injectMembers pulls one presenter from the
 * held provider and hands it to the static injectPresenter, which the generated component also
 * calls directly.
 */
package cn.landanor.mobile.ui.personal.redbag;

import app.personal.redbag.profit.presenter.RedBagProfitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedBagProfitActivity_MembersInjector implements MembersInjector<RedBagProfitActivity> {
  private final Provider<RedBagProfitPresenter> presenterProvider;

  public RedBagProfitActivity_MembersInjector(
      Provider<RedBagProfitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedBagProfitActivity> create(
      Provider<RedBagProfitPresenter> presenterProvider) {
    return new RedBagProfitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedBagProfitActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package, and a null
   * presenter is stored as given.
   */
  public static void injectPresenter(
      RedBagProfitActivity instance, RedBagProfitPresenter presenter) {
    instance.presenter = presenter;
  }
}
