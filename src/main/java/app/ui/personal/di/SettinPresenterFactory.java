/*
 * Wraps one SettinModule so a Dagger component can get a SettingPresenter: create builds the
 * factory, get calls the static providePresenter, and that method calls the module and checks the
 * result.
 */
package app.ui.personal.di;

import app.personal.wallet.SettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SettingPresenter. Each direct get() builds a new presenter through the module and
 * rejects a null result with NullPointerException.
 */
public final class SettinPresenterFactory implements Factory<SettingPresenter> {
  /**
   * Final and set once, so each get uses the module given to create.
   */
  private final SettinModule module;

  public SettinPresenterFactory(SettinModule module) {
    this.module = module;
  }

  @Override
  public SettingPresenter get() {
    return providePresenter(module);
  }

  public static SettinPresenterFactory create(SettinModule module) {
    return new SettinPresenterFactory(module);
  }

  public static SettingPresenter providePresenter(SettinModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
