/*
 * Fills SettinActivity's presenter field from a Provider of SettinActivityPresenter. create wraps
 * the provider; injectMembers fetches one presenter per call and hands it to the static
 * injectPresenter.
 */
package cn.landanor.mobile.ui.personal;

import cn.landanor.mobile.ui.personal.presenter.SettinActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettinActivity_MembersInjector
  implements MembersInjector<SettinActivity> {
  private final Provider<SettinActivityPresenter> presenterProvider;
  
  public SettinActivity_MembersInjector(
      Provider<SettinActivityPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettinActivity> create(
      Provider<SettinActivityPresenter> presenterProvider) {
    return new SettinActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettinActivity instance) {
    injectPresenter(instance, presenterProvider.get());    
  }

  public static void injectPresenter(
      SettinActivity instance, SettinActivityPresenter presenter) {
    // A direct field write, so the activity's field cannot be private.
    instance.presenter = presenter;        
  }
}
