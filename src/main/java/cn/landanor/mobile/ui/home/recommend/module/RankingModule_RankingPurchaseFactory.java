/*
 * Adapts RankingModule.RankingPurchase to the Factory interface. create() wraps a module, and
 * get() calls the static RankingPurchase. That method invokes the module and refuses a null
 * result, so get() returns the module's captured activity or throws.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.RankingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankingModule_RankingPurchaseFactory implements Factory<RankingActivity> {
  private final RankingModule module;

  public RankingModule_RankingPurchaseFactory(RankingModule module) {
    this.module = module;
  }

  @Override
  public RankingActivity get() {
    // Asks the module on each call; this factory stores no result.
    return RankingPurchase(module);
  }

  public static RankingModule_RankingPurchaseFactory create(RankingModule module) {
    return new RankingModule_RankingPurchaseFactory(module);
  }

  /**
   * Throws NullPointerException with the message when the module returns null; otherwise returns
   * the activity unchanged.
   */
  public static RankingActivity RankingPurchase(RankingModule instance) {
    return Preconditions.checkNotNull(instance.RankingPurchase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
