/*
 * Fills MyCashActivity's presenter field from a Provider of MyCashActivityPresenter. injectMembers
 * gets one presenter per call and passes it to the static injectPresenter, which assigns it to the
 * activity.
 */
package cn.landanor.mobile.ui.personal;

import cn.landanor.mobile.ui.personal.presenter.MyCashActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCashActivity_MembersInjector
  implements MembersInjector<MyCashActivity> {
  private final Provider<MyCashActivityPresenter> presenterProvider;
  
  public MyCashActivity_MembersInjector(
      Provider<MyCashActivityPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCashActivity> create(
      Provider<MyCashActivityPresenter> presenterProvider) {
    return new MyCashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCashActivity instance) {
    injectPresenter(instance, presenterProvider.get());    
  }

  public static void injectPresenter(
      MyCashActivity instance, MyCashActivityPresenter presenter) {
    // A plain assignment, so the field must be reachable from this package.
    instance.presenter = presenter;        
  }
}
