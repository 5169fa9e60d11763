/*
 * Turns ConversionProductHistoryModule's presenter provider into a Dagger Factory. Each get()
 * delegates to the static proxy, which calls the module and null-checks its answer. Since the
 * module constructs a presenter per call, two get() calls yield two distinct presenters.
 */
package ui.belribex.di;

import app.belribex.activity11.ConversionProductHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionProductHistoryPresenterFactory implements Factory<ConversionProductHistoryPresenter> {
  private final ConversionProductHistoryModule module;

  public ConversionProductHistoryPresenterFactory(ConversionProductHistoryModule module) {
    this.module = module;
  }

  @Override
  public ConversionProductHistoryPresenter get() {
    // No caching at this level: each call reaches the module again.
    return proxyProvideConversionProductHistoryPresenter(module);
  }

  public static ConversionProductHistoryPresenterFactory create(ConversionProductHistoryModule module) {
    return new ConversionProductHistoryPresenterFactory(module);
  }

  public static ConversionProductHistoryPresenter proxyProvideConversionProductHistoryPresenter(ConversionProductHistoryModule instance) {
    // Throws NullPointerException with this message if the module's provider returned null.
    return Preconditions.checkNotNull(instance.provideConversionProductHistoryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
