/*
 * Wraps the module's activity-returning provides method as a factory. Both get and the static
 * providePingDuoDuoActivity call the module, and each throws a NullPointerException with a fixed
 * message if it returns null, because that method is not marked nullable.
 */
package cn.landanor.mobile.ui.home.wph.module;

import cn.landanor.mobile.ui.home.wph.WphActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WphActivityModule_ProvidePingDuoDuoActivityFactory implements Factory<WphActivity> {
  private final WphActivityModule module;

  public WphActivityModule_ProvidePingDuoDuoActivityFactory(WphActivityModule module) {
    this.module = module;
  }

  @Override
  public WphActivity get() {
    return providePingDuoDuoActivity(module);
  }

  public static WphActivityModule_ProvidePingDuoDuoActivityFactory create(WphActivityModule module) {
    return new WphActivityModule_ProvidePingDuoDuoActivityFactory(module);
  }

  public static WphActivity providePingDuoDuoActivity(WphActivityModule module) {
    return Preconditions.checkNotNull(module.providePingDuoDuoActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
