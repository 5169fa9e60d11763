/*
 * Dagger factory for the activity binding: get() and the static provideFUniversaWeb both call the
 * module's method and reject a null result with the message shown. create only wraps the module,
 * and the factory keeps no result between calls.
 */
package cn.landanor.mobile.ui.web.module;

import cn.landanor.mobile.ui.web.UniversaWebActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UniversaWebModule_ProvideFUniversaWebFactory implements Factory<UniversaWebActivity> {
  private final UniversaWebModule module;

  public UniversaWebModule_ProvideFUniversaWebFactory(UniversaWebModule module) {
    this.module = module;
  }

  @Override
  public UniversaWebActivity get() {
    return provideFUniversaWeb(module);
  }

  public static UniversaWebModule_ProvideFUniversaWebFactory create(UniversaWebModule module) {
    return new UniversaWebModule_ProvideFUniversaWebFactory(module);
  }

  public static UniversaWebActivity provideFUniversaWeb(UniversaWebModule instance) {
    // The module returns the activity it holds, so this yields the same activity each time and
    // fails only if that activity was null.
    return Preconditions.checkNotNull(instance.provideFUniversaWeb(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
