/*
 * Lets Dagger fill the presenter field of a ConversionProductHistoryActivity. injectMembers pulls
 * a presenter from the held Provider and forwards it to the static injectPresenter.
 * DaggerConversionProductHistoryComponent skips injectMembers and calls injectPresenter directly
 * with its own cached provider.
 */
package cn.landanor.mobile.ui.belribex;

import cn.landanor.mobile.ui.belribex.presenter.ConversionProductHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversionProductHistoryActivity_MembersInjector
    implements MembersInjector<ConversionProductHistoryActivity> {
  private final Provider<ConversionProductHistoryPresenter> presenterProvider;

  public ConversionProductHistoryActivity_MembersInjector(
      Provider<ConversionProductHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversionProductHistoryActivity> create(
      Provider<ConversionProductHistoryPresenter> presenterProvider) {
    return new ConversionProductHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversionProductHistoryActivity instance) {
    // get() runs on every injection, so a second call gives a new presenter unless the provider
    // caches.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ConversionProductHistoryActivity instance, ConversionProductHistoryPresenter presenter) {
    // A plain field write, so presenter must be visible from this package; an earlier value is
    // overwritten.
    instance.presenter = presenter;
  }
}
