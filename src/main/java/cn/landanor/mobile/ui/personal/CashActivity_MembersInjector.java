/*
 * Fills CashActivity's presenter field from a Provider of CashActivityPresenter. injectMembers
 * fetches one presenter per call and delegates to the static injectPresenter, which can also be
 * called directly with a chosen presenter.
 */
package cn.landanor.mobile.ui.personal;

import cn.landanor.mobile.ui.personal.presenter.CashActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashActivity_MembersInjector
  implements MembersInjector<CashActivity> {
  private final Provider<CashActivityPresenter> presenterProvider;
  
  public CashActivity_MembersInjector(
      Provider<CashActivityPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashActivity> create(
      Provider<CashActivityPresenter> presenterProvider) {
    return new CashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CashActivity instance) {
    injectPresenter(instance, presenterProvider.get());    
  }

  public static void injectPresenter(
      CashActivity instance, CashActivityPresenter presenter) {
    instance.presenter = presenter;        
  }
}
