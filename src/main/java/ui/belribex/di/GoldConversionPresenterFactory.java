/*
 * Wraps GoldConversionModule's presenter provider in a Dagger Factory. get() calls the static
 * proxy, which asks the module and rejects null. Because the module constructs anew each time,
 * every get() yields a separate presenter.
 */
package ui.belribex.di;

import app.belribex.activity11.GoldConversionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldConversionPresenterFactory implements Factory<GoldConversionPresenter> {
  private final GoldConversionModule module;

  public GoldConversionPresenterFactory(GoldConversionModule module) {
    this.module = module;
  }

  @Override
  public GoldConversionPresenter get() {
    return proxyProvideGoldConversionPresenter(module);
  }

  public static GoldConversionPresenterFactory create(GoldConversionModule module) {
    return new GoldConversionPresenterFactory(module);
  }

  public static GoldConversionPresenter proxyProvideGoldConversionPresenter(GoldConversionModule instance) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGoldConversionPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
