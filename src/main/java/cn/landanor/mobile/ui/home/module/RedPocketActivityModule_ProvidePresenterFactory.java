/*
 * Dagger factory that yields a RedPocketActivityPresenter by calling the module's
 * providePresenter; get() and the static helper share that one path, and checkNotNull turns a null
 * result into an error with a fixed message instead of passing it on.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.presenter.RedPocketActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedPocketActivityModule_ProvidePresenterFactory implements Factory<RedPocketActivityPresenter> {
  private final RedPocketActivityModule module;

  public RedPocketActivityModule_ProvidePresenterFactory(RedPocketActivityModule module) {
    this.module = module;
  }

  @Override
  public RedPocketActivityPresenter get() {
    return providePresenter(module);
  }

  /**
   * Same as calling the constructor; the module must be non-null, because get() dereferences it.
   */
  public static RedPocketActivityModule_ProvidePresenterFactory create(RedPocketActivityModule module) {
    return new RedPocketActivityModule_ProvidePresenterFactory(module);
  }

  public static RedPocketActivityPresenter providePresenter(RedPocketActivityModule module) {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
