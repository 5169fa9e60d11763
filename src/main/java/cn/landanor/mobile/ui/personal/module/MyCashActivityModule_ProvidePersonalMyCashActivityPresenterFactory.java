/*
 * Hands Dagger a MyCashActivityPresenter. Both get() and the static
 * providePersonalMyCashActivityPresenter go to the module's method of the same name, so injection
 * receives whatever object the module builds.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.presenter.MyCashActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCashActivityModule_ProvidePersonalMyCashActivityPresenterFactory implements Factory<MyCashActivityPresenter> {
  private final MyCashActivityModule module;

  public MyCashActivityModule_ProvidePersonalMyCashActivityPresenterFactory(MyCashActivityModule module) {
    this.module = module;
  }

  @Override
  public MyCashActivityPresenter get() {
    return providePersonalMyCashActivityPresenter(module);
  }

  /**
   * The component uses this static creator when it wires the graph. It only stores the module, so
   * no presenter exists until get() is called.
   */
  public static MyCashActivityModule_ProvidePersonalMyCashActivityPresenterFactory create(MyCashActivityModule module) {
    return new MyCashActivityModule_ProvidePersonalMyCashActivityPresenterFactory(module);
  }

  public static MyCashActivityPresenter providePersonalMyCashActivityPresenter(MyCashActivityModule module) {
    // If the module returns null, this throws a NullPointerException with this message at once.
    return Preconditions.checkNotNull(module.providePersonalMyCashActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
