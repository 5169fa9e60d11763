/*
 * Assigns a ProfitOrderPresenter to ProfitOrderActivity's presenter field, either from the stored
 * provider in injectMembers or from an instance the caller supplies to the static injectPresenter.
 */
package cn.landanor.mobile.ui.personal.order;

import app.order.presenter.ProfitOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitOrderActivity_MembersInjector implements MembersInjector<ProfitOrderActivity> {
  private final Provider<ProfitOrderPresenter> presenterProvider;

  public ProfitOrderActivity_MembersInjector(Provider<ProfitOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfitOrderActivity> create(
      Provider<ProfitOrderPresenter> presenterProvider) {
    return new ProfitOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfitOrderActivity instance) {
    // Each injection does one provider lookup, and the provider's own scoping decides whether
    // repeated calls share an instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfitOrderActivity instance,
      ProfitOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
