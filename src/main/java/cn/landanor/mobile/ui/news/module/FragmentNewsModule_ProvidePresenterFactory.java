/*
 * Wraps the news module's presenter method as a Dagger Factory. Each get() reaches the module and
 * yields a newly constructed presenter.
 */
package cn.landanor.mobile.ui.news.module;

import cn.landanor.mobile.ui.news.presenter.FragmentNewsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentNewsModule_ProvidePresenterFactory implements Factory<FragmentNewsPresenter> {
  private final FragmentNewsModule module;

  public FragmentNewsModule_ProvidePresenterFactory(FragmentNewsModule module) {
    this.module = module;
  }

  @Override
  public FragmentNewsPresenter get() {
    // Not cached; two get() calls give two distinct presenters unless the caller adds memoization.
    return providePresenter(module);
  }

  public static FragmentNewsModule_ProvidePresenterFactory create(FragmentNewsModule module) {
    return new FragmentNewsModule_ProvidePresenterFactory(module);
  }

  public static FragmentNewsPresenter providePresenter(FragmentNewsModule instance) {
    // The static form lets code holding only the module build a presenter without creating a
    // factory object.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
