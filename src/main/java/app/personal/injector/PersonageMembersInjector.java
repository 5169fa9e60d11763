/*
 * Fills the presenter field of a PersonageActivity, either through injectMembers, which takes a
 * value from the stored provider on every call, or through the static injectPresenter that
 * DaggerPersonageComponent calls with its own cached presenter.
 */
package app.personal.injector;

import app.personal.personage.presenter.PersonagePresenter;

import cn.landanor.mobile.ui.personal.personage.PersonageActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PersonageMembersInjector implements MembersInjector<PersonageActivity> {
  private final Provider<PersonagePresenter> presenterProvider;

  public PersonageMembersInjector(Provider<PersonagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonageActivity> create(
      Provider<PersonagePresenter> presenterProvider) {
    return new PersonageMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.personage.PersonageActivity.presenter")
  public static void injectPresenter(
      PersonageActivity instance, PersonagePresenter presenter) {
    // Direct assignment across packages, which requires PersonageActivity.presenter to be public
    // and not final.
    instance.presenter = presenter;
  }
}
