/*
 * Creates ClearanceActivityPresenter objects through a ClearanceGoodActivityModule wherever Dagger
 * needs a Factory of that presenter. Each get() runs the static proxy, which calls the module's
 * providePresenter() and fails with NullPointerException instead of returning null.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.ClearanceActivityPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ClearanceGoodPresenterFactory implements Factory<ClearanceActivityPresenter> {
  private final ClearanceGoodActivityModule module;

  public ClearanceGoodPresenterFactory(ClearanceGoodActivityModule module) {
    this.module = module;
  }

  @Override
  public ClearanceActivityPresenter get() {
    return proxyProvidePresenter(module);
  }

  public static ClearanceGoodPresenterFactory create(ClearanceGoodActivityModule module) {
    return new ClearanceGoodPresenterFactory(module);
  }

  /**
   * The module builds a new presenter per call, so two calls yield two distinct objects unless a
   * caller caches them.
   */
  public static ClearanceActivityPresenter proxyProvidePresenter(ClearanceGoodActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
