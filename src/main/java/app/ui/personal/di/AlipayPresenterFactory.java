/*
 * Wraps one AlipayModule so a Dagger component can ask for an AlipayPresenter: create builds the
 * factory, get calls the static providePresenter, and that method calls the module's own
 * providePresenter and checks the result.
 */
package app.ui.personal.di;

import app.personal.wallet.AlipayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AlipayPresenter. Each direct get() builds a new presenter through the module and
 * rejects a null result with NullPointerException.
 */
public final class AlipayPresenterFactory implements Factory<AlipayPresenter> {
  /**
   * Fixed at construction, so every get asks the same module.
   */
  private final AlipayModule module;

  public AlipayPresenterFactory(AlipayModule module) {
    this.module = module;
  }

  @Override
  public AlipayPresenter get() {
    return providePresenter(module);
  }

  public static AlipayPresenterFactory create(AlipayModule module) {
    return new AlipayPresenterFactory(module);
  }

  public static AlipayPresenter providePresenter(AlipayModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
