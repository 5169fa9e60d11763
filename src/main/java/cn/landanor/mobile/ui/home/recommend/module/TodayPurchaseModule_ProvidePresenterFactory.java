/*
 * Dagger factory for TodayPurchasePresenter that delegates to
 * TodayPurchaseModule.providePresenter. Both get() and the static providePresenter take the same
 * path: each call asks the module again, and a null from the module stops with the @Provides
 * null-check message instead of reaching the caller.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.presenter.TodayPurchasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodayPurchaseModule_ProvidePresenterFactory
        implements Factory<TodayPurchasePresenter> {
  private final TodayPurchaseModule module;

  public TodayPurchaseModule_ProvidePresenterFactory(TodayPurchaseModule module) {
    this.module = module;
  }

  @Override
  public TodayPurchasePresenter get() {
    return providePresenter(module);
  }

  public static TodayPurchaseModule_ProvidePresenterFactory create(TodayPurchaseModule module) {
    return new TodayPurchaseModule_ProvidePresenterFactory(module);
  }

  public static TodayPurchasePresenter providePresenter(TodayPurchaseModule instance) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
