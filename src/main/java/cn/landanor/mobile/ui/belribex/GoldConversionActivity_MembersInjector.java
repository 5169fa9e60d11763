/*
 * Fills the presenter field of a GoldConversionActivity. injectMembers draws from the stored
 * Provider and delegates to the static injectPresenter. DaggerGoldConversionComponent calls the
 * static method directly, so only that path runs from the component.
 */
package cn.landanor.mobile.ui.belribex;

import cn.landanor.mobile.ui.belribex.presenter.GoldConversionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoldConversionActivity_MembersInjector
    implements MembersInjector<GoldConversionActivity> {
  private final Provider<GoldConversionPresenter> presenterProvider;

  public GoldConversionActivity_MembersInjector(
      Provider<GoldConversionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoldConversionActivity> create(
      Provider<GoldConversionPresenter> presenterProvider) {
    return new GoldConversionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoldConversionActivity instance) {
    // A fresh get() on each call; the instance only repeats if the provider caches it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      GoldConversionActivity instance, GoldConversionPresenter presenter) {
    // Direct assignment that replaces any presenter set before.
    instance.presenter = presenter;
  }
}
