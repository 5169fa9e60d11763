/*
 * Fills ProfitActivity's presenter field from a Provider of ProfitPresenter, which lives in
 * app.personal.wallet. injectMembers takes one presenter per call and passes it to the static
 * injectPresenter.
 */
package cn.landanor.mobile.ui.personal;

import app.personal.wallet.ProfitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitActivity_MembersInjector
  implements MembersInjector<ProfitActivity> {
  private final Provider<ProfitPresenter> presenterProvider;
  
  public ProfitActivity_MembersInjector(
      Provider<ProfitPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfitActivity> create(
      Provider<ProfitPresenter> presenterProvider) {
    return new ProfitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfitActivity instance) {
    injectPresenter(instance, presenterProvider.get());    
  }

  public static void injectPresenter(
      ProfitActivity instance, ProfitPresenter presenter) {
    // A plain assignment, so the field must be visible from this package.
    instance.presenter = presenter;        
  }
}
