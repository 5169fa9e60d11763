/*
 * Dagger factory for TodayPurchaseActivity that delegates to
 * TodayPurchaseModule.provideTodayPurchase. Both get() and the static provideTodayPurchase go
 * through the module on each call, and a null activity stops with the @Provides null-check message
 * instead of being handed to whatever asked for it.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.TodayPurchaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodayPurchaseModule_ProvideTodayPurchaseFactory
        implements Factory<TodayPurchaseActivity> {
  private final TodayPurchaseModule module;

  public TodayPurchaseModule_ProvideTodayPurchaseFactory(TodayPurchaseModule module) {
    this.module = module;
  }

  @Override
  public TodayPurchaseActivity get() {
    return provideTodayPurchase(module);
  }

  public static TodayPurchaseModule_ProvideTodayPurchaseFactory create(TodayPurchaseModule module) {
    return new TodayPurchaseModule_ProvideTodayPurchaseFactory(module);
  }

  public static TodayPurchaseActivity provideTodayPurchase(TodayPurchaseModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module's activity
    // field is null.
    return Preconditions.checkNotNull(
        instance.provideTodayPurchase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
