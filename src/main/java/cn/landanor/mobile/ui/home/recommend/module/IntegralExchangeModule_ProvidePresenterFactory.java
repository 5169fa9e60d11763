/*
 * Returns an integral exchange presenter from the module and turns a null result into a
 * NullPointerException with a fixed message.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.presenter.IntegralExchangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralExchangeModule_ProvidePresenterFactory
    implements Factory<IntegralExchangePresenter> {
  private final IntegralExchangeModule module;

  public IntegralExchangeModule_ProvidePresenterFactory(IntegralExchangeModule module) {
    this.module = module;
  }

  @Override
  public IntegralExchangePresenter get() {
    // Nothing is cached here; every call builds a fresh presenter through the module, and each
    // presenter shares the module's activity and app component.
    return providePresenter(module);
  }

  public static IntegralExchangeModule_ProvidePresenterFactory create(
      IntegralExchangeModule module) {
    return new IntegralExchangeModule_ProvidePresenterFactory(module);
  }

  public static IntegralExchangePresenter providePresenter(IntegralExchangeModule instance) {
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
