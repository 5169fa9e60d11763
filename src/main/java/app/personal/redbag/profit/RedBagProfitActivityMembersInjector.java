/*
 * Puts a RedBagProfitPresenter into the public presenter field of a RedBagProfitActivity.
 * injectMembers takes one presenter from the provider it was built with and passes it to the
 * static injectPresenter. The component implementation also calls injectPresenter directly, with a
 * presenter from its own provider.
 */
package app.personal.redbag.profit;

import app.personal.redbag.profit.presenter.RedBagProfitPresenter;

import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RedBagProfitActivityMembersInjector implements MembersInjector<RedBagProfitActivity> {
  private final Provider<RedBagProfitPresenter> presenterProvider;

  public RedBagProfitActivityMembersInjector(Provider<RedBagProfitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedBagProfitActivity> create(
      Provider<RedBagProfitPresenter> presenterProvider) {
    return new RedBagProfitActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedBagProfitActivity instance) {
    // Each call asks the provider again, so whether repeated injections share a presenter depends
    // on the provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity.presenter")
  public static void injectPresenter(RedBagProfitActivity instance,
      RedBagProfitPresenter presenter) {
    instance.presenter = presenter;
  }
}
