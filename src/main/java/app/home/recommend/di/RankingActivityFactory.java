/*
 * Exposes the RankingActivity held by a RankingActivityModule as a Dagger Factory; get() and the
 * static proxy both read provideActivity() and refuse a null result with a NullPointerException.
 */
package app.home.recommend.di;

import cn.landanor.mobile.ui.home.recommend.RankingActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RankingActivityFactory implements Factory<RankingActivity> {
  private final RankingActivityModule module;

  public RankingActivityFactory(RankingActivityModule module) {
    this.module = module;
  }

  @Override
  public RankingActivity get() {
    return proxyProvideActivity(module);
  }

  public static RankingActivity proxyProvideActivity(RankingActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module as given; nothing is read from it until get() runs.
   */
  public static RankingActivityFactory create(RankingActivityModule module) {
    return new RankingActivityFactory(module);
  }
}
