/*
 * Returns the integral exchange activity held by the module, throwing a NullPointerException with
 * a fixed message when the module hands back null.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.IntegralExchangeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralExchangeModule_ProvideIntegralExchangeFactory
    implements Factory<IntegralExchangeActivity> {
  private final IntegralExchangeModule module;

  public IntegralExchangeModule_ProvideIntegralExchangeFactory(IntegralExchangeModule module) {
    this.module = module;
  }

  @Override
  public IntegralExchangeActivity get() {
    // Delegates to the static helper so the instance and static paths share one null check.
    return provideIntegralExchange(module);
  }

  public static IntegralExchangeModule_ProvideIntegralExchangeFactory create(
      IntegralExchangeModule module) {
    return new IntegralExchangeModule_ProvideIntegralExchangeFactory(module);
  }

  /**
   * The module keeps the activity it was built with, so every call returns that same object.
   */
  public static IntegralExchangeActivity provideIntegralExchange(IntegralExchangeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIntegralExchange(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
