/*
 * Hands Dagger a ProfitActivityPresenter. get() delegates to the static
 * providePersonalFragmentPresenter, which calls the module's method of that name, and the module
 * builds the presenter.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.presenter.ProfitActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitActivityModule_ProvidePersonalFragmentPresenterFactory implements Factory<ProfitActivityPresenter> {
  private final ProfitActivityModule module;

  public ProfitActivityModule_ProvidePersonalFragmentPresenterFactory(ProfitActivityModule module) {
    this.module = module;
  }

  @Override
  public ProfitActivityPresenter get() {
    // Each call makes the module construct a new presenter, so instances are shared only if the
    // component scopes this binding.
    return providePersonalFragmentPresenter(module);
  }

  public static ProfitActivityModule_ProvidePersonalFragmentPresenterFactory create(
      ProfitActivityModule module) {
    return new ProfitActivityModule_ProvidePersonalFragmentPresenterFactory(module);
  }

  public static ProfitActivityPresenter providePersonalFragmentPresenter(ProfitActivityModule module) {
    // The module returns a newly constructed object every time, so this check never fails.
    return Preconditions.checkNotNull(module.providePersonalFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
