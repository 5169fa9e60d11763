/*
 * Exposes ConversionDetailsModule's presenter provider as a Dagger Factory. get() goes through the
 * static proxy, which calls the module and rejects a null result. Because the module builds a new
 * presenter on each call, each get() returns a fresh presenter.
 */
package ui.belribex.di;

import app.belribex.activity11.ConversionDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionDetailsPresenterFactory implements Factory<ConversionDetailsPresenter> {
  private final ConversionDetailsModule module;

  public ConversionDetailsPresenterFactory(ConversionDetailsModule module) {
    this.module = module;
  }

  @Override
  public ConversionDetailsPresenter get() {
    return proxyProvideConversionDetailsPresenter(module);
  }

  public static ConversionDetailsPresenterFactory create(ConversionDetailsModule module) {
    return new ConversionDetailsPresenterFactory(module);
  }

  public static ConversionDetailsPresenter proxyProvideConversionDetailsPresenter(ConversionDetailsModule instance) {
    // If the provider returns null, this throws NullPointerException with the given message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideConversionDetailsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
