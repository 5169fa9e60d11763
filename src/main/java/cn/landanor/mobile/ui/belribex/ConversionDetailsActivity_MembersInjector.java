/*
 * Sets the presenter field of a ConversionDetailsActivity for Dagger. injectMembers takes one
 * presenter from the stored Provider and passes it to the static injectPresenter. Component code
 * can also call injectPresenter directly with a presenter it already holds.
 */
package cn.landanor.mobile.ui.belribex;

import app.belribex.activity11.ConversionDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversionDetailsActivity_MembersInjector
    implements MembersInjector<ConversionDetailsActivity> {
  private final Provider<ConversionDetailsPresenter> presenterProvider;

  public ConversionDetailsActivity_MembersInjector(
      Provider<ConversionDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversionDetailsActivity> create(
      Provider<ConversionDetailsPresenter> presenterProvider) {
    return new ConversionDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversionDetailsActivity instance) {
    // Each call asks the provider again, so whether two activities share a presenter depends on
    // how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ConversionDetailsActivity instance, ConversionDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
