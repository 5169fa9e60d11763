/*
 * Fills AccountingInActivity's presenter field from a Provider of AccountingInPresenter.
 * injectMembers asks the provider for one presenter per call and passes it to the static
 * injectPresenter, which assigns the field directly.
 */
package cn.landanor.mobile.ui.personal;

import app.personal.wallet.AccountingInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountingInActivity_MembersInjector
  implements MembersInjector<AccountingInActivity> {
  private final Provider<AccountingInPresenter> presenterProvider;
  
  public AccountingInActivity_MembersInjector(
      Provider<AccountingInPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountingInActivity> create(
      Provider<AccountingInPresenter> presenterProvider) {
    return new AccountingInActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountingInActivity instance) {
    injectPresenter(instance, presenterProvider.get());    
  }

  public static void injectPresenter(
      AccountingInActivity instance, AccountingInPresenter presenter) {
    // A direct assignment, so presenter must be visible from this package.
    instance.presenter = presenter;        
  }
}
