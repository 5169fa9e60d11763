/*
 * Supplies the activity held by a CommodityDetailsOtherModule: get() goes through
 * proxyProvideActivity, which calls provideActivity and throws a NullPointerException with the
 * given message if that returns null.
 */
package app.commodity.di;

import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityDetailsOtherActivityFactory implements Factory<CommodityDetailsOtherActivity> {
  private final CommodityDetailsOtherModule module;

  public CommodityDetailsOtherActivityFactory(CommodityDetailsOtherModule module) {
    this.module = module;
  }

  public static CommodityDetailsOtherActivityFactory create(CommodityDetailsOtherModule module) {
    return new CommodityDetailsOtherActivityFactory(module);
  }

  /**
   * Static so a caller holding a module can get the checked activity without building a factory;
   * each call asks the module again.
   */
  public static CommodityDetailsOtherActivity proxyProvideActivity(CommodityDetailsOtherModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommodityDetailsOtherActivity get() {
    return proxyProvideActivity(module);
  }
}
