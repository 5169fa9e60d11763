/*
 * Adapts CommunityModule.CommunityPurchase to the Factory interface. create() wraps a module, and
 * get() calls the static CommunityPurchase, which invokes the module method and rejects a null
 * result.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.CommunityActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityModule_CommunityPurchaseFactory implements Factory<CommunityActivity> {
  private final CommunityModule module;

  public CommunityModule_CommunityPurchaseFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public CommunityActivity get() {
    // Delegates on every call with no caching of its own.
    return CommunityPurchase(module);
  }

  public static CommunityModule_CommunityPurchaseFactory create(CommunityModule module) {
    return new CommunityModule_CommunityPurchaseFactory(module);
  }

  /**
   * Throws NullPointerException with the message if the module returns null; otherwise returns the
   * captured activity.
   */
  public static CommunityActivity CommunityPurchase(CommunityModule instance) {
    return Preconditions.checkNotNull(instance.CommunityPurchase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
