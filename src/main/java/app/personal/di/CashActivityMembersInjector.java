/*
 * Fills the presenter field of a CashActivity with a CashPresenter. injectMembers fetches a value
 * from the provider given at construction and passes it to the static injectPresenter, which
 * components may call directly.
 */
package app.personal.di;

import app.personal.wallet.CashPresenter;
import cn.landanor.mobile.ui.personal.CashActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CashActivityMembersInjector implements MembersInjector<CashActivity> {
  private final Provider<CashPresenter> presenterProvider;

  public CashActivityMembersInjector(Provider<CashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashActivity> create(Provider<CashPresenter> presenterProvider) {
    return new CashActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.CashActivity.presenter")
  public static void injectPresenter(CashActivity instance, CashPresenter presenter) {
    // Plain assignment with no check, so a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
