/*
 * Dagger factory that hands out the activity held by a FootprintsModule. Both get() and the static
 * provideFootprints go through the module, which returns the same captured activity on every call.
 */
package cn.landanor.mobile.ui.personal.collect.module;

import cn.landanor.mobile.ui.personal.collect.FootprintsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FootprintsModule_ProvideFootprintsFactory implements Factory<FootprintsActivity> {
  private final FootprintsModule module;

  public FootprintsModule_ProvideFootprintsFactory(FootprintsModule module) {
    this.module = module;
  }

  @Override
  public FootprintsActivity get() {
    return provideFootprints(module);
  }

  public static FootprintsModule_ProvideFootprintsFactory create(FootprintsModule module) {
    return new FootprintsModule_ProvideFootprintsFactory(module);
  }

  public static FootprintsActivity provideFootprints(FootprintsModule module) {
    // Throws NullPointerException with this message if the module's activity is null.
    return Preconditions.checkNotNull(
        module.provideFootprints(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
