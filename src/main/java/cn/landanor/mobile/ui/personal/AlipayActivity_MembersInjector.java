/*
 * Fills AlipayActivity's presenter field from a Provider of AlipayActivityPresenter. create builds
 * the injector; injectMembers takes one presenter from the provider per call and hands it to the
 * static injectPresenter.
 */
package cn.landanor.mobile.ui.personal;

import cn.landanor.mobile.ui.personal.presenter.AlipayActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlipayActivity_MembersInjector
  implements MembersInjector<AlipayActivity> {
  private final Provider<AlipayActivityPresenter> presenterProvider;
  
  public AlipayActivity_MembersInjector(
      Provider<AlipayActivityPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlipayActivity> create(
      Provider<AlipayActivityPresenter> presenterProvider) {
    return new AlipayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlipayActivity instance) {
    injectPresenter(instance, presenterProvider.get());    
  }

  public static void injectPresenter(
      AlipayActivity instance, AlipayActivityPresenter presenter) {
    // A plain field write, so the field cannot be private.
    instance.presenter = presenter;        
  }
}
