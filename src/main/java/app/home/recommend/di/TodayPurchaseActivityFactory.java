/*
 * Returns the TodayPurchaseActivity held by a TodayPurchaseActivityModule through Dagger's Factory
 * interface. The factory keeps only the module, and get() defers to the static proxy, which calls
 * provideActivity() and throws NullPointerException rather than return null.
 */
package app.home.recommend.di;

import cn.landanor.mobile.ui.home.recommend.TodayPurchaseActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TodayPurchaseActivityFactory implements Factory<TodayPurchaseActivity> {
  private final TodayPurchaseActivityModule module;

  public TodayPurchaseActivityFactory(TodayPurchaseActivityModule module) {
    this.module = module;
  }

  @Override
  public TodayPurchaseActivity get() {
    return proxyProvideActivity(module);
  }

  public static TodayPurchaseActivityFactory create(TodayPurchaseActivityModule module) {
    return new TodayPurchaseActivityFactory(module);
  }

  /**
   * A null module also ends in NullPointerException here, on the provideActivity() call.
   */
  public static TodayPurchaseActivity proxyProvideActivity(TodayPurchaseActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
