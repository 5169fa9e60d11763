/*
 * Adapts HungryModule.providePresenter to the Factory interface. get() forwards to the static
 * providePresenter, which null-checks the module's result. Without an outer caching provider,
 * every get() produces a new HungryPresenter.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.presenter.HungryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HungryModule_ProvidePresenterFactory implements Factory<HungryPresenter> {
  private final HungryModule module;

  public HungryModule_ProvidePresenterFactory(HungryModule module) {
    this.module = module;
  }

  @Override
  public HungryPresenter get() {
    // Not cached; wrapping in a memoizing provider is needed to share one presenter.
    return providePresenter(module);
  }

  public static HungryModule_ProvidePresenterFactory create(HungryModule module) {
    return new HungryModule_ProvidePresenterFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException carrying this message.
   */
  public static HungryPresenter providePresenter(HungryModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
