/*
 * Yields the daily sign activity by asking the module for it, and fails with a
 * NullPointerException carrying a fixed message if the module returns null.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.DailySignActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailySignModule_DailySignPurchaseFactory implements Factory<DailySignActivity> {
  private final DailySignModule module;

  public DailySignModule_DailySignPurchaseFactory(DailySignModule module) {
    this.module = module;
  }

  @Override
  public DailySignActivity get() {
    return DailySignPurchase(module);
  }

  public static DailySignModule_DailySignPurchaseFactory create(DailySignModule module) {
    return new DailySignModule_DailySignPurchaseFactory(module);
  }

  /**
   * Static so callers holding only the module can get the checked value; get() routes through it,
   * so both paths share one null check.
   */
  public static DailySignActivity DailySignPurchase(DailySignModule instance) {
    return Preconditions.checkNotNull(
        instance.DailySignPurchase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
