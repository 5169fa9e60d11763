/*
 * Wraps a MyCashModule so a Dagger component can obtain a MyCashPresenter: get calls the static
 * providePresenter, which asks the module and checks the answer.
 */
package app.ui.personal.di;

import app.personal.wallet.MyCashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for MyCashPresenter. Each direct get() builds a new presenter through the module and
 * rejects a null result with NullPointerException.
 */
public final class MyCashPresenterFactory implements Factory<MyCashPresenter> {
  private final MyCashModule module;

  public MyCashPresenterFactory(MyCashModule module) {
    this.module = module;
  }

  @Override
  public MyCashPresenter get() {
    return providePresenter(module);
  }

  /**
   * Plain static constructor; the module given here is the one every later get uses.
   */
  public static MyCashPresenterFactory create(MyCashModule module) {
    return new MyCashPresenterFactory(module);
  }

  public static MyCashPresenter providePresenter(MyCashModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
