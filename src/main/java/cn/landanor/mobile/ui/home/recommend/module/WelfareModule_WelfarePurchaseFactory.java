/*
 * Dagger factory for WelfareActivity that calls the module's WelfarePurchase provider. Instance
 * get() and the static WelfarePurchase share one path, and a null activity fails with the
 * @Provides null-check message rather than being returned.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.WelfareActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelfareModule_WelfarePurchaseFactory
        implements Factory<WelfareActivity> {
  private final WelfareModule module;

  public WelfareModule_WelfarePurchaseFactory(WelfareModule module) {
    this.module = module;
  }

  @Override
  public WelfareActivity get() {
    return WelfarePurchase(module);
  }

  public static WelfareModule_WelfarePurchaseFactory create(WelfareModule module) {
    return new WelfareModule_WelfarePurchaseFactory(module);
  }

  public static WelfareActivity WelfarePurchase(WelfareModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module holds a null
    // activity.
    return Preconditions.checkNotNull(
        instance.WelfarePurchase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
