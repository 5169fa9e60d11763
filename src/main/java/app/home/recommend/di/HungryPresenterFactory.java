/*
 * Creates HungryActivityPresenter objects through a HungryActivityModule for Dagger's Factory
 * contract. get() routes through the static proxy, so each path calls providePresenter() and turns
 * a null result into a NullPointerException.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.HungryActivityPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class HungryPresenterFactory implements Factory<HungryActivityPresenter> {
  private final HungryActivityModule module;

  public HungryPresenterFactory(HungryActivityModule module) {
    this.module = module;
  }

  @Override
  public HungryActivityPresenter get() {
    return proxyProvidePresenter(module);
  }

  public static HungryPresenterFactory create(HungryActivityModule module) {
    return new HungryPresenterFactory(module);
  }

  /**
   * No caching here: each call builds a fresh presenter via the module.
   */
  public static HungryActivityPresenter proxyProvidePresenter(HungryActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
