/*
 * Fills FragmentPersonal's personalFragmentPresenter field from a Provider of
 * PersonalFragmentPresenter. create wraps the provider in a new injector; injectMembers pulls one
 * presenter from it per call and hands it to the static injectPersonalFragmentPresenter.
 */
package cn.landanor.mobile.ui.personal;

import cn.landanor.mobile.ui.personal.presenter.PersonalFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPersonal_MembersInjector
  implements MembersInjector<FragmentPersonal> {
  private final Provider<PersonalFragmentPresenter> personalFragmentPresenterProvider;
  
  public FragmentPersonal_MembersInjector(
      Provider<PersonalFragmentPresenter> personalFragmentPresenterProvider) {  
    this.personalFragmentPresenterProvider = personalFragmentPresenterProvider;
  }

  public static MembersInjector<FragmentPersonal> create(
      Provider<PersonalFragmentPresenter> personalFragmentPresenterProvider) {
    return new FragmentPersonal_MembersInjector(personalFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentPersonal instance) {
    injectPersonalFragmentPresenter(instance, personalFragmentPresenterProvider.get());    
  }

  public static void injectPersonalFragmentPresenter(
      FragmentPersonal instance, PersonalFragmentPresenter personalFragmentPresenter) {
    // A direct field write, so the fragment's field cannot be private; tests can call this with
    // their own presenter.
    instance.personalFragmentPresenter = personalFragmentPresenter;        
  }
}
