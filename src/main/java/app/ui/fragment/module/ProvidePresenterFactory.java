/*
 * Factory for HomeVideoPresenter that calls the module's providePresenter on every get, so each
 * call builds a new presenter unless the caller wraps this in a caching provider; a null result
 * throws NullPointerException.
 */
package app.ui.fragment.module;

import app.ui.fragment.presenter.HomeVideoPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProvidePresenterFactory implements Factory<HomeVideoPresenter> {
  private final FragmentModule module;

  public ProvidePresenterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeVideoPresenter get() {
    return providePresenterChecked(module);
  }

  public static ProvidePresenterFactory create(FragmentModule module) {
    return new ProvidePresenterFactory(module);
  }

  public static HomeVideoPresenter providePresenterChecked(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
