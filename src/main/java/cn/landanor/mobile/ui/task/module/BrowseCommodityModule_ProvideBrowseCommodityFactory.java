/*
 * Hands out the activity held by a BrowseCommodityModule through Dagger's Factory interface; get
 * and the static provideBrowseCommodity both call the module's provider method and reject a null
 * result.
 */
package cn.landanor.mobile.ui.task.module;

import cn.landanor.mobile.ui.task.BrowseCommodityActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowseCommodityModule_ProvideBrowseCommodityFactory implements Factory<BrowseCommodityActivity> {
  private final BrowseCommodityModule module;

  public BrowseCommodityModule_ProvideBrowseCommodityFactory(BrowseCommodityModule module) {
    this.module = module;
  }

  @Override
  public BrowseCommodityActivity get() {
    return provideBrowseCommodity(module);
  }

  public static BrowseCommodityModule_ProvideBrowseCommodityFactory create(BrowseCommodityModule module) {
    return new BrowseCommodityModule_ProvideBrowseCommodityFactory(module);
  }

  public static BrowseCommodityActivity provideBrowseCommodity(BrowseCommodityModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, for
    // instance when the module was constructed with a null activity.
    return Preconditions.checkNotNull(instance.provideBrowseCommodity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
