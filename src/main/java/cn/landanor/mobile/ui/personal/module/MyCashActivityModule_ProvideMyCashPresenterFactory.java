/*
 * Hands Dagger a MyCashActivity by calling the module's provideMyCashPresenter on each get(). The
 * factory holds only the module and caches nothing, so any single-instance behaviour comes from
 * the component around it.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.MyCashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCashActivityModule_ProvideMyCashPresenterFactory implements Factory<MyCashActivity> {
  private final MyCashActivityModule module;

  public MyCashActivityModule_ProvideMyCashPresenterFactory(MyCashActivityModule module) {
    this.module = module;
  }

  @Override
  public MyCashActivity get() {
    return provideMyCashPresenter(module);
  }

  public static MyCashActivityModule_ProvideMyCashPresenterFactory create(MyCashActivityModule module) {
    return new MyCashActivityModule_ProvideMyCashPresenterFactory(module);
  }

  public static MyCashActivity provideMyCashPresenter(MyCashActivityModule module) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // passing null on to the injection site.
    return Preconditions.checkNotNull(module.provideMyCashPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
