/*
 * Adapts FreeModule.FreePurchase to the Factory interface. create() wraps a module, and get()
 * calls the static FreePurchase, which calls the module and throws on a null result.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.FreeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeModule_FreePurchaseFactory implements Factory<FreeActivity> {
  private final FreeModule module;

  public FreeModule_FreePurchaseFactory(FreeModule module) {
    this.module = module;
  }

  @Override
  public FreeActivity get() {
    // Calls through to the module every time, caching nothing.
    return FreePurchase(module);
  }

  public static FreeModule_FreePurchaseFactory create(FreeModule module) {
    return new FreeModule_FreePurchaseFactory(module);
  }

  /**
   * Null from the module raises NullPointerException with the message; otherwise the activity is
   * returned as is.
   */
  public static FreeActivity FreePurchase(FreeModule instance) {
    return Preconditions.checkNotNull(instance.FreePurchase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
