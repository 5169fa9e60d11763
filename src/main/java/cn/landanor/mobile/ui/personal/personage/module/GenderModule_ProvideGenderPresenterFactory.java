/*
 * Adapts GenderModule.provideGenderPresenter to a Factory. Each get() calls the module again, so
 * without a caching wrapper every call yields a new GenderPresenter, and a null from the module
 * throws a NullPointerException.
 */
package cn.landanor.mobile.ui.personal.personage.module;

import cn.landanor.mobile.ui.personal.personage.presenter.GenderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenderModule_ProvideGenderPresenterFactory implements Factory<GenderPresenter> {
  private final GenderModule module;

  public GenderModule_ProvideGenderPresenterFactory(GenderModule module) {
    this.module = module;
  }

  @Override
  public GenderPresenter get() {
    return provideGenderPresenter(module);
  }

  public static GenderModule_ProvideGenderPresenterFactory create(GenderModule module) {
    return new GenderModule_ProvideGenderPresenterFactory(module);
  }

  /**
   * The non-null check runs on every call, not only once.
   */
  public static GenderPresenter provideGenderPresenter(GenderModule instance) {
    return Preconditions.checkNotNull(instance.provideGenderPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
