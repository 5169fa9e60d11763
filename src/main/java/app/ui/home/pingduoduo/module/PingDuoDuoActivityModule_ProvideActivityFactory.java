/*
 * Dagger factory that returns the module's activity: get delegates to the static proxy, which
 * calls provideActivity and rejects a null result.
 */
package app.ui.home.pingduoduo.module;

import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PingDuoDuoActivityModule_ProvideActivityFactory implements Factory<PingDuoDuoActivity> {
  private final PingDuoDuoActivityModule module;

  public PingDuoDuoActivityModule_ProvideActivityFactory(PingDuoDuoActivityModule module) {
    this.module = module;
  }

  @Override
  public PingDuoDuoActivity get() {
    return proxyProvideActivity(module);
  }

  public static PingDuoDuoActivityModule_ProvideActivityFactory create(
      PingDuoDuoActivityModule module) {
    return new PingDuoDuoActivityModule_ProvideActivityFactory(module);
  }

  public static PingDuoDuoActivity proxyProvideActivity(PingDuoDuoActivityModule instance) {
    // A null from provideActivity raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
