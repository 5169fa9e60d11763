/*
 * Dagger factory for WelfarePresenter that delegates to WelfareModule.providePresenter. Instance
 * get() and the static providePresenter share one path, so each call reaches the module, and a
 * null result stops with the @Provides null-check message.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.presenter.WelfarePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelfareModule_ProvidePresenterFactory
        implements Factory<WelfarePresenter> {
  private final WelfareModule module;

  public WelfareModule_ProvidePresenterFactory(WelfareModule module) {
    this.module = module;
  }

  @Override
  public WelfarePresenter get() {
    return providePresenter(module);
  }

  public static WelfareModule_ProvidePresenterFactory create(WelfareModule module) {
    return new WelfareModule_ProvidePresenterFactory(module);
  }

  public static WelfarePresenter providePresenter(WelfareModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
