/*
 * Adapts HungryModule.HungryPurchase to the Factory interface. create() wraps a module, and get()
 * calls the static HungryPurchase, which invokes the module method and rejects null.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.HungryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HungryModule_HungryPurchaseFactory implements Factory<HungryActivity> {
  private final HungryModule module;

  public HungryModule_HungryPurchaseFactory(HungryModule module) {
    this.module = module;
  }

  @Override
  public HungryActivity get() {
    // Each get() goes to the module; nothing is cached here.
    return HungryPurchase(module);
  }

  public static HungryModule_HungryPurchaseFactory create(HungryModule module) {
    return new HungryModule_HungryPurchaseFactory(module);
  }

  /**
   * Throws NullPointerException with the message if the module returns null; otherwise returns the
   * stored activity.
   */
  public static HungryActivity HungryPurchase(HungryModule instance) {
    return Preconditions.checkNotNull(instance.HungryPurchase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
