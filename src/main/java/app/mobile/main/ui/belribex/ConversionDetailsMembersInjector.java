/*
 * Sets the presenter field of a ConversionDetailsActivity through Dagger's MembersInjector
 * contract. The constructor or create stores a presenter provider, and injectMembers pulls one
 * presenter from it and passes it to the static injectPresenter. ConversionDetailComponentImpl
 * also calls injectPresenter directly, with its own cached provider.
 */
package app.mobile.main.ui.belribex;

import cn.landanor.mobile.ui.belribex.ConversionDetailsActivity;

import app.belribex.activity11.ConversionDetailsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConversionDetailsMembersInjector implements MembersInjector<ConversionDetailsActivity> {
  private final Provider<ConversionDetailsPresenter> presenterProvider;

  public ConversionDetailsMembersInjector(Provider<ConversionDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversionDetailsActivity> create(
      Provider<ConversionDetailsPresenter> presenterProvider) {
    return new ConversionDetailsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversionDetailsActivity instance) {
    // The provider is asked on every call, so whether repeated injections share one presenter
    // depends on the provider given to the constructor.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.belribex.ConversionDetailsActivity.presenter")
  public static void injectPresenter(ConversionDetailsActivity instance,
      ConversionDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
