/*
 * Supplies the ConversionDetailsActivity held by a ConversionDetailsModule through Dagger's
 * Factory interface. Both get() and the static proxy call the module's provider, and the proxy
 * null-checks the result; nothing is cached here, so every call reaches the module.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.belribex.ConversionDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionDetailsActivityFactory implements Factory<ConversionDetailsActivity> {
  private final ConversionDetailsModule module;

  public ConversionDetailsActivityFactory(ConversionDetailsModule module) {
    this.module = module;
  }

  @Override
  public ConversionDetailsActivity get() {
    return proxyProvideConversionDetailsActivity(module);
  }

  public static ConversionDetailsActivityFactory create(ConversionDetailsModule module) {
    return new ConversionDetailsActivityFactory(module);
  }

  public static ConversionDetailsActivity proxyProvideConversionDetailsActivity(ConversionDetailsModule instance) {
    // If the provider returns null, checkNotNull throws NullPointerException with this message, so
    // null never reaches an injected field.
    return Preconditions.checkNotNull(instance.provideConversionDetailsActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
