/*
 * Wraps one CashModule for a Dagger component: get hands the module to the static
 * providePresenter, which asks the module for a CashPresenter and checks it.
 */
package app.ui.personal.di;

import app.personal.wallet.CashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CashPresenter. Each direct get() builds a new presenter through the module and
 * rejects a null result with NullPointerException.
 */
public final class CashPresenterFactory implements Factory<CashPresenter> {
  private final CashModule module;

  public CashPresenterFactory(CashModule module) {
    this.module = module;
  }

  @Override
  public CashPresenter get() {
    return providePresenter(module);
  }

  public static CashPresenterFactory create(CashModule module) {
    return new CashPresenterFactory(module);
  }

  /**
   * Static, so a caller holding only a module can get a checked presenter without building a
   * factory.
   */
  public static CashPresenter providePresenter(CashModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
