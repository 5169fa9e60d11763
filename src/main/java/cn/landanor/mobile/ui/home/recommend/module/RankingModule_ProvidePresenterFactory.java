/*
 * Adapts RankingModule.providePresenter to the Factory interface. create() wraps a module, and
 * get() forwards to the static providePresenter, which calls the module and throws if the result
 * is null. Each bare get() returns a new RankingPresenter.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.presenter.RankingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankingModule_ProvidePresenterFactory implements Factory<RankingPresenter> {
  private final RankingModule module;

  public RankingModule_ProvidePresenterFactory(RankingModule module) {
    this.module = module;
  }

  @Override
  public RankingPresenter get() {
    // Delegates every time with no caching; wrap in DoubleCheck to reuse one presenter.
    return providePresenter(module);
  }

  public static RankingModule_ProvidePresenterFactory create(RankingModule module) {
    return new RankingModule_ProvidePresenterFactory(module);
  }

  /**
   * Null from the module becomes a NullPointerException with this message; otherwise the presenter
   * passes through.
   */
  public static RankingPresenter providePresenter(RankingModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
