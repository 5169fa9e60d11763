/*
 * Supplies RankingPresenter objects from a RankingActivityModule to Dagger. Each get() calls the
 * static proxy, which asks the module for a presenter and throws NullPointerException with the
 * provides-method message if it gets null.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.RankingPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RankingPresenterFactory implements Factory<RankingPresenter> {
  private final RankingActivityModule module;

  public RankingPresenterFactory(RankingActivityModule module) {
    this.module = module;
  }

  @Override
  public RankingPresenter get() {
    return proxyProvidePresenter(module);
  }

  public static RankingPresenterFactory create(RankingActivityModule module) {
    return new RankingPresenterFactory(module);
  }

  /**
   * Usable without a factory instance when only the module is at hand.
   */
  public static RankingPresenter proxyProvidePresenter(RankingActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
