/*
 * Creates TodayPurchasePresenter objects from a TodayPurchaseActivityModule for Dagger. get() goes
 * through the static proxy, which calls providePresenter() each time, so instances are new on each
 * call, and a null result becomes a NullPointerException with the provides-method message.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.TodayPurchasePresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TodayPurchasePresenterFactory implements Factory<TodayPurchasePresenter> {
  private final TodayPurchaseActivityModule module;

  public TodayPurchasePresenterFactory(TodayPurchaseActivityModule module) {
    this.module = module;
  }

  @Override
  public TodayPurchasePresenter get() {
    return proxyProvidePresenter(module);
  }

  /**
   * Equivalent to calling the constructor; the module is not checked for null.
   */
  public static TodayPurchasePresenterFactory create(TodayPurchaseActivityModule module) {
    return new TodayPurchasePresenterFactory(module);
  }

  public static TodayPurchasePresenter proxyProvidePresenter(TodayPurchaseActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
