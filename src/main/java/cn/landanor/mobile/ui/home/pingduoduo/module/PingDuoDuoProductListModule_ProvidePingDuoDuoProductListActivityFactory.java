/*
 * Exposes the product list module's activity as a Factory. get() delegates to the static method,
 * which a component can also call directly with a module.
 */
package cn.landanor.mobile.ui.home.pingduoduo.module;

import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoProductListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PingDuoDuoProductListModule_ProvidePingDuoDuoProductListActivityFactory
    implements Factory<PingDuoDuoProductListActivity> {
  private final PingDuoDuoProductListModule module;

  public PingDuoDuoProductListModule_ProvidePingDuoDuoProductListActivityFactory(
      PingDuoDuoProductListModule module) {
    this.module = module;
  }

  @Override
  public PingDuoDuoProductListActivity get() {
    return providePingDuoDuoProductListActivity(module);
  }

  public static PingDuoDuoProductListModule_ProvidePingDuoDuoProductListActivityFactory create(
      PingDuoDuoProductListModule module) {
    return new PingDuoDuoProductListModule_ProvidePingDuoDuoProductListActivityFactory(module);
  }

  public static PingDuoDuoProductListActivity providePingDuoDuoProductListActivity(
      PingDuoDuoProductListModule instance) {
    // Nothing is cached here: each get() re-reads the module, which always returns the same
    // activity stored by its constructor.
    return Preconditions.checkNotNull(instance.providePingDuoDuoProductListActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
