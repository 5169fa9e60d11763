/*
 * Dagger member injector for TimePurchaseActivity. It holds a Provider of TimePurchasePresenter;
 * injectMembers takes a presenter from it and assigns it to the activity's public presenter field
 * through injectPresenter.
 */
package cn.landanor.mobile.ui.timepurchase;

import cn.landanor.mobile.ui.timepurchase.presenter.TimePurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimePurchaseActivity_MembersInjector
    implements MembersInjector<TimePurchaseActivity> {
  private final Provider<TimePurchasePresenter> presenterProvider;

  public TimePurchaseActivity_MembersInjector(
      Provider<TimePurchasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimePurchaseActivity> create(
      Provider<TimePurchasePresenter> presenterProvider) {
    return new TimePurchaseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimePurchaseActivity instance) {
    // The provider is called once per injection; whether that yields a new or shared presenter
    // depends on its binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TimePurchaseActivity instance, TimePurchasePresenter presenter) {
    instance.presenter = presenter;
  }
}
