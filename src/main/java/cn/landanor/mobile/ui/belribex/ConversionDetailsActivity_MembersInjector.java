package cn.landanor.mobile.ui.belribex;

import cn.landanor.mobile.ui.belribex.presenter.ConversionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on a ConversionDetailsActivity from a Provider.
 */
public final class ConversionDetailsActivity_MembersInjector
    implements MembersInjector<ConversionDetailsActivity> {
  private final Provider<ConversionDetailPresenter> presenterProvider;

  public ConversionDetailsActivity_MembersInjector(
      Provider<ConversionDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversionDetailsActivity> create(
      Provider<ConversionDetailPresenter> presenterProvider) {
    return new ConversionDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversionDetailsActivity instance) {
    // Takes a value from the provider on each call. Whether it is shared depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can set the field without an injector instance. The field must not be
   * private.
   */
  public static void injectPresenter(
      ConversionDetailsActivity instance, ConversionDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
