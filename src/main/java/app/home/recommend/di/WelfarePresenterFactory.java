/*
 * Creates WelfarePresenter objects from a WelfareActivityModule for Dagger. get() uses the static
 * proxy, which calls providePresenter() and rejects null with a NullPointerException;
 * DaggerWelfareComponent calls create() and caches the result through DoubleCheck.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.WelfarePresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class WelfarePresenterFactory implements Factory<WelfarePresenter> {
  private final WelfareActivityModule module;

  public WelfarePresenterFactory(WelfareActivityModule module) {
    this.module = module;
  }

  @Override
  public WelfarePresenter get() {
    return proxyProvidePresenter(module);
  }

  public static WelfarePresenterFactory create(WelfareActivityModule module) {
    return new WelfarePresenterFactory(module);
  }

  /**
   * Reached once per DaggerWelfareComponent, because its DoubleCheck wrapper calls get() only for
   * the first request.
   */
  public static WelfarePresenter proxyProvidePresenter(WelfareActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
