/*
 * Builds FreeActivityPresenter objects from a FreeActivityModule for Dagger. get() uses the static
 * proxy, which calls providePresenter() and rejects null with a NullPointerException.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.FreeActivityPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class FreePresenterFactory implements Factory<FreeActivityPresenter> {
  private final FreeActivityModule module;

  public FreePresenterFactory(FreeActivityModule module) {
    this.module = module;
  }

  @Override
  public FreeActivityPresenter get() {
    return proxyProvidePresenter(module);
  }

  /**
   * A null module is accepted here and only surfaces as a NullPointerException on the first get().
   */
  public static FreePresenterFactory create(FreeActivityModule module) {
    return new FreePresenterFactory(module);
  }

  public static FreeActivityPresenter proxyProvidePresenter(FreeActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
