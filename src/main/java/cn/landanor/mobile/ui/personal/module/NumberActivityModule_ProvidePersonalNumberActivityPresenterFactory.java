/*
 * Hands Dagger a NumberActivityPresenter through NumberActivityModule. get() delegates to the
 * static providePersonalNumberActivityPresenter, which calls the module's method of the same name.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.presenter.NumberActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NumberActivityModule_ProvidePersonalNumberActivityPresenterFactory implements Factory<NumberActivityPresenter> {
  private final NumberActivityModule module;

  public NumberActivityModule_ProvidePersonalNumberActivityPresenterFactory(NumberActivityModule module) {
    this.module = module;
  }

  @Override
  public NumberActivityPresenter get() {
    // Each call reaches the module, which constructs a new presenter, so this factory alone yields
    // a different instance every time.
    return providePersonalNumberActivityPresenter(module);
  }

  public static NumberActivityModule_ProvidePersonalNumberActivityPresenterFactory create(
      NumberActivityModule module) {
    return new NumberActivityModule_ProvidePersonalNumberActivityPresenterFactory(module);
  }

  public static NumberActivityPresenter providePersonalNumberActivityPresenter(
      NumberActivityModule module) {
    // This enforces the non-@Nullable contract, but the module's method always returns a newly
    // constructed object, so this check never fails.
    return Preconditions.checkNotNull(module.providePersonalNumberActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
