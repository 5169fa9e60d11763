/*
 * Lets a Dagger component obtain a ProfitPresenter from a ProfitModule: get delegates to the
 * static providePresenter, which calls the module and checks what it returns.
 */
package app.ui.personal.di;

import app.personal.wallet.ProfitPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ProfitPresenter. Each direct get() builds a new presenter through the module and
 * rejects a null result with NullPointerException.
 */
public final class ProfitPresenterFactory implements Factory<ProfitPresenter> {
  private final ProfitModule module;

  public ProfitPresenterFactory(ProfitModule module) {
    this.module = module;
  }

  @Override
  public ProfitPresenter get() {
    return providePresenter(module);
  }

  public static ProfitPresenterFactory create(ProfitModule module) {
    return new ProfitPresenterFactory(module);
  }

  /**
   * Static, so code holding only a ProfitModule can get a checked presenter without building a
   * factory.
   */
  public static ProfitPresenter providePresenter(ProfitModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
