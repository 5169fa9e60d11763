/*
 * Dagger factory that yields the list module's activity; get and the static proxy both end in
 * provideActivity, and the proxy refuses a null result.
 */
package app.ui.home.pingduoduo.module;

import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoProductListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PingDuoDuoProductListModule_ProvideActivityFactory implements Factory<PingDuoDuoProductListActivity> {
  private final PingDuoDuoProductListModule module;

  public PingDuoDuoProductListModule_ProvideActivityFactory(PingDuoDuoProductListModule module) {
    this.module = module;
  }

  @Override
  public PingDuoDuoProductListActivity get() {
    return proxyProvideActivity(module);
  }

  public static PingDuoDuoProductListModule_ProvideActivityFactory create(
      PingDuoDuoProductListModule module) {
    return new PingDuoDuoProductListModule_ProvideActivityFactory(module);
  }

  public static PingDuoDuoProductListActivity proxyProvideActivity(
      PingDuoDuoProductListModule instance) {
    // checkNotNull throws a NullPointerException with the given message when provideActivity
    // returns null; otherwise the activity is returned unchanged.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
