/*
 * Produces ClearanceFragmentPresenter instances from a ClearanceGoodCDFragmentModule under
 * Dagger's Factory contract. Nothing is cached here: get() calls the static proxy, which calls
 * providePresenter() and so builds a new presenter each time, throwing NullPointerException if the
 * module returns null.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.ClearanceFragmentPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ClearanceGoodCDPresenterFactory implements Factory<ClearanceFragmentPresenter> {
  private final ClearanceGoodCDFragmentModule module;

  public ClearanceGoodCDPresenterFactory(ClearanceGoodCDFragmentModule module) {
    this.module = module;
  }

  @Override
  public ClearanceFragmentPresenter get() {
    return proxyProvidePresenter(module);
  }

  /**
   * Equivalent to the constructor; components in this program call create(), as
   * DaggerWelfareComponent does for its own presenter factory.
   */
  public static ClearanceGoodCDPresenterFactory create(ClearanceGoodCDFragmentModule module) {
    return new ClearanceGoodCDPresenterFactory(module);
  }

  public static ClearanceFragmentPresenter proxyProvidePresenter(ClearanceGoodCDFragmentModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
