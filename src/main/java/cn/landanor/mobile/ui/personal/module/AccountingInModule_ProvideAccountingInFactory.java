/*
 * Dagger factory that supplies the AccountingInActivity held by an AccountingInModule. Both get
 * and the static provideAccountingIn call the module's provider. Preconditions.checkNotNull turns
 * a null result into an exception with the given message, so a module built with a null activity
 * fails here.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.AccountingInActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountingInModule_ProvideAccountingInFactory implements Factory<AccountingInActivity> {
  private final AccountingInModule module;

  public AccountingInModule_ProvideAccountingInFactory(AccountingInModule module) {
    this.module = module;
  }

  @Override
  public AccountingInActivity get() {
    return provideAccountingIn(module);
  }

  public static AccountingInModule_ProvideAccountingInFactory create(AccountingInModule module) {
    return new AccountingInModule_ProvideAccountingInFactory(module);
  }

  public static AccountingInActivity provideAccountingIn(AccountingInModule module) {
    return Preconditions.checkNotNull(
        module.provideAccountingIn(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
