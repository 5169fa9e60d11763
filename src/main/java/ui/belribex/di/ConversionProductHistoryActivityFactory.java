/*
 * Wraps ConversionProductHistoryModule's activity provider in a Dagger Factory. get() calls the
 * static proxy with the stored module. The proxy asks the module for its activity and checks that
 * the result is not null, so repeated calls return whatever the module holds rather than a cached
 * copy.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.belribex.ConversionProductHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionProductHistoryActivityFactory implements Factory<ConversionProductHistoryActivity> {
  private final ConversionProductHistoryModule module;

  public ConversionProductHistoryActivityFactory(ConversionProductHistoryModule module) {
    this.module = module;
  }

  @Override
  public ConversionProductHistoryActivity get() {
    return proxyProvideConversionProductHistoryActivity(module);
  }

  public static ConversionProductHistoryActivityFactory create(ConversionProductHistoryModule module) {
    return new ConversionProductHistoryActivityFactory(module);
  }

  public static ConversionProductHistoryActivity proxyProvideConversionProductHistoryActivity(ConversionProductHistoryModule instance) {
    // A null result from the module stops here with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(instance.provideConversionProductHistoryActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
