/*
 * Exposes MoreActivityModule.provideMoreActivity as a Factory<MoreActivity>, with create() as a
 * static alternative to the constructor.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.MoreActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreActivityModule_ProvideMoreActivityFactory
        implements Factory<MoreActivity> {
  private final MoreActivityModule module;

  public MoreActivityModule_ProvideMoreActivityFactory(
      MoreActivityModule module) {
    this.module = module;
  }

  @Override
  public MoreActivity get() {
    // Goes through the static helper, so instance and static callers get the same null check.
    return provideMoreActivity(module);
  }

  public static MoreActivityModule_ProvideMoreActivityFactory create(
      MoreActivityModule module) {
    return new MoreActivityModule_ProvideMoreActivityFactory(module);
  }

  public static MoreActivity provideMoreActivity(
      MoreActivityModule instance) {
    // Any null from the module ends in a NullPointerException, never a null return.
    return Preconditions.checkNotNull(
        instance.provideMoreActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
