/*
 * Adapts ClearanceGoodModule.provideClearanceGood to the Factory interface. create() wraps a
 * module, and get() forwards to the static provideClearanceGood. That method calls the module and
 * refuses a null result, so get() either returns the captured activity or throws.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.ClearanceGoodActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClearanceGoodModule_ProvideClearanceGoodFactory implements Factory<ClearanceGoodActivity> {
  private final ClearanceGoodModule module;

  public ClearanceGoodModule_ProvideClearanceGoodFactory(ClearanceGoodModule module) {
    this.module = module;
  }

  @Override
  public ClearanceGoodActivity get() {
    // Holds no cache; every get() returns whatever the module currently returns.
    return provideClearanceGood(module);
  }

  public static ClearanceGoodModule_ProvideClearanceGoodFactory create(ClearanceGoodModule module) {
    return new ClearanceGoodModule_ProvideClearanceGoodFactory(module);
  }

  /**
   * Throws NullPointerException with the message when the module yields null; otherwise returns
   * the module's activity unchanged.
   */
  public static ClearanceGoodActivity provideClearanceGood(ClearanceGoodModule instance) {
    return Preconditions.checkNotNull(instance.provideClearanceGood(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
