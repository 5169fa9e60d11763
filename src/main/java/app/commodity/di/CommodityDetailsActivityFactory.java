/*
 * Supplies the CommodityDetailsActivity held by a CommodityDetailsModule as a Factory: get()
 * delegates to the static proxy, which calls the module's provideActivity and rejects a null
 * result.
 */
package app.commodity.di;

import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityDetailsActivityFactory implements Factory<CommodityDetailsActivity> {
  /**
   * The module whose provideActivity is asked on every get(); the factory keeps no copy of the
   * activity itself.
   */
  private final CommodityDetailsModule module;

  public CommodityDetailsActivityFactory(CommodityDetailsModule module) {
    this.module = module;
  }

  public static CommodityDetailsActivityFactory create(CommodityDetailsModule module) {
    return new CommodityDetailsActivityFactory(module);
  }

  public static CommodityDetailsActivity proxyProvideActivity(CommodityDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommodityDetailsActivity get() {
    return proxyProvideActivity(module);
  }
}
