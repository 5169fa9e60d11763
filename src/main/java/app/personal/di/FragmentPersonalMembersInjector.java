/*
 * Gives a FragmentPersonal its PersonalFragmentPresenter. The instance keeps a Provider and, for
 * each injectMembers call, takes a presenter from it and writes it through the static
 * injectPresenter. The static method can also be called on its own by a component that already has
 * a presenter, skipping the provider.
 */
package app.personal.di;

import app.personal.wallet.PersonalFragmentPresenter;
import cn.landanor.mobile.ui.personal.FragmentPersonal;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentPersonalMembersInjector implements MembersInjector<FragmentPersonal> {
  private final Provider<PersonalFragmentPresenter> presenterProvider;

  public FragmentPersonalMembersInjector(
      Provider<PersonalFragmentPresenter> personalFragmentPresenterProvider) {
    this.presenterProvider = personalFragmentPresenterProvider;
  }

  public static MembersInjector<FragmentPersonal> create(
      Provider<PersonalFragmentPresenter> personalFragmentPresenterProvider) {
    return new FragmentPersonalMembersInjector(personalFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentPersonal instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.FragmentPersonal.personalFragmentPresenter")
  public static void injectPresenter(FragmentPersonal instance,
      PersonalFragmentPresenter personalFragmentPresenter) {
    // The field written is personalFragmentPresenter, as recorded in the annotation above; a later
    // injection overwrites it.
    instance.personalFragmentPresenter = personalFragmentPresenter;
  }
}
