/*
 * Adapts GenderModule.provideGender to a Factory. Each get() asks the module again with no caching
 * here, and a null result throws a NullPointerException with the shown message instead of being
 * returned.
 */
package cn.landanor.mobile.ui.personal.personage.module;

import cn.landanor.mobile.ui.personal.personage.GenderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenderModule_ProvideGenderFactory implements Factory<GenderActivity> {
  private final GenderModule module;

  public GenderModule_ProvideGenderFactory(GenderModule module) {
    this.module = module;
  }

  @Override
  public GenderActivity get() {
    return provideGender(module);
  }

  public static GenderModule_ProvideGenderFactory create(GenderModule module) {
    return new GenderModule_ProvideGenderFactory(module);
  }

  /**
   * Static, so a caller can use it without creating the factory object.
   */
  public static GenderActivity provideGender(GenderModule instance) {
    return Preconditions.checkNotNull(instance.provideGender(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
