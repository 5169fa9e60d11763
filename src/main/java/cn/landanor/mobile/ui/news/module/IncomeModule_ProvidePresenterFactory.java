/*
 * Wraps the income module's presenter method as a Dagger Factory. Each get() reaches the module
 * and returns a newly built IncomePresenter.
 */
package cn.landanor.mobile.ui.news.module;

import cn.landanor.mobile.ui.news.presenter.IncomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomeModule_ProvidePresenterFactory implements Factory<IncomePresenter> {
  private final IncomeModule module;

  public IncomeModule_ProvidePresenterFactory(IncomeModule module) {
    this.module = module;
  }

  @Override
  public IncomePresenter get() {
    // Caches nothing, so repeated get() calls yield separate presenters unless the caller
    // memoizes.
    return providePresenter(module);
  }

  public static IncomeModule_ProvidePresenterFactory create(IncomeModule module) {
    return new IncomeModule_ProvidePresenterFactory(module);
  }

  public static IncomePresenter providePresenter(IncomeModule instance) {
    // Static entry point for code that holds only the module, applying the same non-null
    // requirement as get().
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
