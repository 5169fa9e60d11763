/*
 * Places an AccountingInPresenter into the presenter field of an AccountingInActivity.
 * injectMembers takes one value from the stored provider per call and routes it through the static
 * injectPresenter, which a component can also call itself with a presenter it has already created.
 */
package app.personal.di;

import app.personal.wallet.AccountingInPresenter;
import cn.landanor.mobile.ui.personal.AccountingInActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountingInActivityMembersInjector implements MembersInjector<AccountingInActivity> {
  private final Provider<AccountingInPresenter> presenterProvider;

  public AccountingInActivityMembersInjector(Provider<AccountingInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountingInActivity> create(Provider<AccountingInPresenter> presenterProvider) {
    return new AccountingInActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountingInActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.AccountingInActivity.presenter")
  public static void injectPresenter(AccountingInActivity instance, AccountingInPresenter presenter) {
    // A direct field write, so injecting the same activity twice replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
