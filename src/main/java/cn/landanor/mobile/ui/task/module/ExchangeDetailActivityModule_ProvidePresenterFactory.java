/*
 * Turns ExchangeDetailActivityModule's presenter provider into a Dagger Factory; get delegates to
 * the static providePresenter, so both routes apply the same null check.
 */
package cn.landanor.mobile.ui.task.module;

import cn.landanor.mobile.ui.task.presenter.ExchangeDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeDetailActivityModule_ProvidePresenterFactory implements Factory<ExchangeDetailActivityPresenter> {
  private final ExchangeDetailActivityModule module;

  public ExchangeDetailActivityModule_ProvidePresenterFactory(ExchangeDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public ExchangeDetailActivityPresenter get() {
    return providePresenter(module);
  }

  /**
   * create only wraps the given module; it neither checks the module for null nor calls it.
   */
  public static ExchangeDetailActivityModule_ProvidePresenterFactory create(
      ExchangeDetailActivityModule module) {
    return new ExchangeDetailActivityModule_ProvidePresenterFactory(module);
  }

  public static ExchangeDetailActivityPresenter providePresenter(
      ExchangeDetailActivityModule instance) {
    // Each call reaches the module method and therefore makes a new presenter constructor call; a
    // null return becomes a NullPointerException with this message.
    return Preconditions
        .checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
