/*
 * Serves the GoldConversionActivity held by a GoldConversionModule as a Dagger Factory. get() and
 * the static proxy both reach the module's provider, and the proxy null-checks what comes back, so
 * nothing is cached between calls.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.belribex.GoldConversionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldConversionActivityFactory implements Factory<GoldConversionActivity> {
  private final GoldConversionModule module;

  public GoldConversionActivityFactory(GoldConversionModule module) {
    this.module = module;
  }

  @Override
  public GoldConversionActivity get() {
    return proxyProvideGoldConversionActivity(module);
  }

  public static GoldConversionActivityFactory create(GoldConversionModule module) {
    return new GoldConversionActivityFactory(module);
  }

  public static GoldConversionActivity proxyProvideGoldConversionActivity(GoldConversionModule instance) {
    // If the module returns null, this throws NullPointerException carrying the message instead of
    // passing the null on.
    return Preconditions.checkNotNull(instance.provideGoldConversionActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
