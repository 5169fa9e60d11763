/*
 * Wraps the module's activity method as a Factory. Both get() and the static
 * providePingDuoDuoActivity call the module each time and return whatever it holds, with nothing
 * cached in this class.
 */
package cn.landanor.mobile.ui.home.pingduoduo.module;

import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PingDuoDuoActivityModule_ProvidePingDuoDuoActivityFactory
    implements Factory<PingDuoDuoActivity> {
  private final PingDuoDuoActivityModule module;

  public PingDuoDuoActivityModule_ProvidePingDuoDuoActivityFactory(PingDuoDuoActivityModule module) {
    this.module = module;
  }

  @Override
  public PingDuoDuoActivity get() {
    return providePingDuoDuoActivity(module);
  }

  public static PingDuoDuoActivityModule_ProvidePingDuoDuoActivityFactory create(
      PingDuoDuoActivityModule module) {
    return new PingDuoDuoActivityModule_ProvidePingDuoDuoActivityFactory(module);
  }

  public static PingDuoDuoActivity providePingDuoDuoActivity(PingDuoDuoActivityModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(instance.providePingDuoDuoActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
