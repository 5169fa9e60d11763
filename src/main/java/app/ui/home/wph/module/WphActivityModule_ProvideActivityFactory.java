/*
 * Adapts WphActivityModule.provideActivity to Dagger's Factory interface. get() delegates to the
 * static provideActivity, which calls the module and throws with a fixed message on null. create()
 * binds a new factory to one module.
 */
package app.ui.home.wph.module;

import cn.landanor.mobile.ui.home.wph.WphActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WphActivityModule_ProvideActivityFactory implements Factory<WphActivity> {
  private final WphActivityModule module;

  public WphActivityModule_ProvideActivityFactory(WphActivityModule module) {
    this.module = module;
  }

  @Override
  public WphActivity get() {
    return provideActivity(module);
  }

  public static WphActivityModule_ProvideActivityFactory create(WphActivityModule module) {
    return new WphActivityModule_ProvideActivityFactory(module);
  }

  public static WphActivity provideActivity(WphActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
