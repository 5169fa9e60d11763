/*
 * Adapts ClearanceGoodCDModule.provideClearanceGoodCD to the Factory interface. create() wraps a
 * module, and get() delegates to the static provideClearanceGoodCD, which calls the module and
 * rejects a null result. The static method can also be called without a factory instance.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.ClearanceGoodCDFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClearanceGoodCDModule_ProvideClearanceGoodCDFactory implements Factory<ClearanceGoodCDFragment> {
  private final ClearanceGoodCDModule module;

  public ClearanceGoodCDModule_ProvideClearanceGoodCDFactory(ClearanceGoodCDModule module) {
    this.module = module;
  }

  @Override
  public ClearanceGoodCDFragment get() {
    // Asks the module on every call and caches nothing itself; any caching comes from a wrapper
    // such as DoubleCheck.
    return provideClearanceGoodCD(module);
  }

  public static ClearanceGoodCDModule_ProvideClearanceGoodCDFactory create(ClearanceGoodCDModule module) {
    return new ClearanceGoodCDModule_ProvideClearanceGoodCDFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null;
   * otherwise returns the module's fragment unchanged.
   */
  public static ClearanceGoodCDFragment provideClearanceGoodCD(ClearanceGoodCDModule instance) {
    return Preconditions.checkNotNull(instance.provideClearanceGoodCD(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
