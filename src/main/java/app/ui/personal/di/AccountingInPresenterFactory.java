/*
 * Adapts the module's providePresenter to Dagger's Factory interface, with get() and the static
 * helper sharing one code path.
 */
package app.ui.personal.di;

import app.personal.wallet.AccountingInPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AccountingInPresenter. Each direct get() builds a new presenter through the module and
 * rejects a null result with NullPointerException.
 */
public final class AccountingInPresenterFactory implements Factory<AccountingInPresenter> {
  private final AccountingInModule module;

  /**
   * The module is stored as given. A null module shows up only when get() calls providePresenter
   * on it, as a NullPointerException.
   */
  public AccountingInPresenterFactory(AccountingInModule module) {
    this.module = module;
  }

  @Override
  public AccountingInPresenter get() {
    return providePresenter(module);
  }

  public static AccountingInPresenterFactory create(AccountingInModule module) {
    return new AccountingInPresenterFactory(module);
  }

  /**
   * Callable without a factory instance; get() passes its stored module here. A null return from
   * the module becomes a NullPointerException carrying this message.
   */
  public static AccountingInPresenter providePresenter(AccountingInModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
