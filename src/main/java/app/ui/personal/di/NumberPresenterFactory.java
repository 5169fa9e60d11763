/*
 * Wraps one NumberModule for a Dagger component: create builds the factory, get hands the module
 * to the static providePresenter, and that method calls the module and checks the result.
 */
package app.ui.personal.di;

import app.personal.wallet.NumberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for NumberPresenter. Each direct get() builds a new presenter through the module and
 * rejects a null result with NullPointerException.
 */
public final class NumberPresenterFactory implements Factory<NumberPresenter> {
  /**
   * The only state; it is final, so every get uses the module given at creation.
   */
  private final NumberModule module;

  public NumberPresenterFactory(NumberModule module) {
    this.module = module;
  }

  @Override
  public NumberPresenter get() {
    return providePresenter(module);
  }

  public static NumberPresenterFactory create(NumberModule module) {
    return new NumberPresenterFactory(module);
  }

  public static NumberPresenter providePresenter(NumberModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
