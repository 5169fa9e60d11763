/*
 * Puts a ProfitOrderPresenter into a ProfitOrderActivity's presenter field. injectMembers reads
 * one presenter from the stored provider per call and passes it to the static injectPresenter, the
 * same method ProfitOrderComponentImpl invokes directly with its cached presenter.
 */
package app.personal.order.injection;

import app.order.presenter.ProfitOrderPresenter;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfitOrderActivityMembersInjector implements MembersInjector<ProfitOrderActivity> {
  private final Provider<ProfitOrderPresenter> presenterProvider;

  public ProfitOrderActivityMembersInjector(Provider<ProfitOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfitOrderActivity> create(
          Provider<ProfitOrderPresenter> presenterProvider) {
    return new ProfitOrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfitOrderActivity instance) {
    // Each call does a fresh presenterProvider.get(), so repeated calls reuse a presenter only if
    // that provider caches.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.order.ProfitOrderActivity.presenter")
  public static void injectPresenter(ProfitOrderActivity instance, ProfitOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
