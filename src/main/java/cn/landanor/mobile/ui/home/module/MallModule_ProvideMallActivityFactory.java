/*
 * Turns MallModule.provideMallActivity into a Factory<MallActivity>, also callable statically with
 * a module argument.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.MallActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallModule_ProvideMallActivityFactory
        implements Factory<MallActivity> {
  private final MallModule module;

  public MallModule_ProvideMallActivityFactory(MallModule module) {
    this.module = module;
  }

  @Override
  public MallActivity get() {
    // Returns the activity held by the module; the factory adds only a null check.
    return provideMallActivity(module);
  }

  public static MallModule_ProvideMallActivityFactory create(
      MallModule module) {
    return new MallModule_ProvideMallActivityFactory(module);
  }

  public static MallActivity provideMallActivity(
      MallModule instance) {
    // A null activity stored in the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideMallActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
