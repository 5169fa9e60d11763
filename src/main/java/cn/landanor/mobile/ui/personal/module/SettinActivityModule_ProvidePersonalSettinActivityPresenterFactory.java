/*
 * Hands Dagger a SettinActivityPresenter. create() wraps the module, and get() calls the static
 * providePersonalSettinActivityPresenter, which asks the module to construct the presenter.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.presenter.SettinActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettinActivityModule_ProvidePersonalSettinActivityPresenterFactory implements Factory<SettinActivityPresenter> {
  private final SettinActivityModule module;

  public SettinActivityModule_ProvidePersonalSettinActivityPresenterFactory(
      SettinActivityModule module) {
    this.module = module;
  }

  @Override
  public SettinActivityPresenter get() {
    // Nothing is cached in this factory, so every call yields a new presenter and single-instance
    // behaviour depends on the component's scoping.
    return providePersonalSettinActivityPresenter(module);
  }

  public static SettinActivityModule_ProvidePersonalSettinActivityPresenterFactory create(
      SettinActivityModule module) {
    return new SettinActivityModule_ProvidePersonalSettinActivityPresenterFactory(module);
  }

  public static SettinActivityPresenter providePersonalSettinActivityPresenter(
      SettinActivityModule module) {
    // The module always returns a newly constructed presenter, so this non-@Nullable check never
    // throws.
    return Preconditions.checkNotNull(module.providePersonalSettinActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
