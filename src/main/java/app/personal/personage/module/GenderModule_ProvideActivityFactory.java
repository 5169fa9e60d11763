/*
 * Adapts GenderModule.provideActivity to Dagger's Factory: get and the static proxy both call the
 * module and reject a null result.
 */
package app.personal.personage.module;

import cn.landanor.mobile.ui.personal.personage.GenderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenderModule_ProvideActivityFactory implements Factory<GenderActivity> {
  private final GenderModule module;

  public GenderModule_ProvideActivityFactory(GenderModule module) {
    this.module = module;
  }

  @Override
  public GenderActivity get() {
    return proxyProvideActivity(module);
  }

  public static GenderModule_ProvideActivityFactory create(GenderModule module) {
    return new GenderModule_ProvideActivityFactory(module);
  }

  public static GenderActivity proxyProvideActivity(GenderModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null,
    // instead of passing null to injection sites.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
