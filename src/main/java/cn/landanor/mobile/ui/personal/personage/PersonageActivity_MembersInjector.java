/*
 * Sets the presenter field of a PersonageActivity in one of two ways: injectMembers takes a
 * presenter from the held provider, while a component can call the static injectPresenter with a
 * presenter it already holds.
 */
package cn.landanor.mobile.ui.personal.personage;

import app.personal.personage.presenter.PersonagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonageActivity_MembersInjector implements MembersInjector<PersonageActivity> {
  private final Provider<PersonagePresenter> presenterProvider;

  public PersonageActivity_MembersInjector(Provider<PersonagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonageActivity> create(
      Provider<PersonagePresenter> presenterProvider) {
    return new PersonageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonageActivity instance) {
    // The provider is asked once on each call, so a second injection into the same activity can
    // swap in another presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PersonageActivity instance, PersonagePresenter presenter) {
    instance.presenter = presenter;
  }
}
