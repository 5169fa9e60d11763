/*
 * Dagger factory for AccountingInPresenter that delegates to AccountingInModule. The module's
 * provider calls new, so each get builds a fresh presenter; this factory keeps no instance itself.
 * A null result from the module raises an exception through Preconditions.checkNotNull with the
 * given message.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.presenter.AccountingInPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountingInModule_ProvideAccountingInPresenterFactory implements Factory<AccountingInPresenter> {
  private final AccountingInModule module;

  public AccountingInModule_ProvideAccountingInPresenterFactory(AccountingInModule module) {
    this.module = module;
  }

  @Override
  public AccountingInPresenter get() {
    return provideAccountingInPresenter(module);
  }

  public static AccountingInModule_ProvideAccountingInPresenterFactory create(
      AccountingInModule module) {
    return new AccountingInModule_ProvideAccountingInPresenterFactory(module);
  }

  public static AccountingInPresenter provideAccountingInPresenter(AccountingInModule module) {
    return Preconditions.checkNotNull(
        module.provideAccountingInPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
