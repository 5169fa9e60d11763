/*
 * Fills NumberActivity's presenter field from a Provider of NumberActivityPresenter. injectMembers
 * calls the provider once per injection and delegates to the static injectPresenter, which can
 * also be used with any presenter.
 */
package cn.landanor.mobile.ui.personal;

import cn.landanor.mobile.ui.personal.presenter.NumberActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberActivity_MembersInjector
  implements MembersInjector<NumberActivity> {
  private final Provider<NumberActivityPresenter> presenterProvider;
  
  public NumberActivity_MembersInjector(
      Provider<NumberActivityPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NumberActivity> create(
      Provider<NumberActivityPresenter> presenterProvider) {
    return new NumberActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NumberActivity instance) {
    injectPresenter(instance, presenterProvider.get());    
  }

  public static void injectPresenter(
      NumberActivity instance, NumberActivityPresenter presenter) {
    // A direct field write, so the field cannot be private.
    instance.presenter = presenter;        
  }
}
