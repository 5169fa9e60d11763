/*
 * Yields the daily sign presenter from the module, rejecting a null result with a
 * NullPointerException that carries a fixed message.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.presenter.DailySignPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailySignModule_ProvidePresenterFactory
    implements Factory<DailySignPresenter> {
  private final DailySignModule module;

  public DailySignModule_ProvidePresenterFactory(DailySignModule module) {
    this.module = module;
  }

  @Override
  public DailySignPresenter get() {
    // Keeps no instance: each call makes the module construct a new presenter, so any reuse would
    // have to come from outside this factory.
    return providePresenter(module);
  }

  public static DailySignModule_ProvidePresenterFactory create(DailySignModule module) {
    return new DailySignModule_ProvidePresenterFactory(module);
  }

  public static DailySignPresenter providePresenter(DailySignModule instance) {
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
