/*
 * Sets the presenter field of a GenderActivity in one of two ways: injectMembers takes a presenter
 * from the held provider, while a component can call the static injectPresenter with a presenter
 * it already holds.
 */
package cn.landanor.mobile.ui.personal.personage;

import app.personal.personage.presenter.GenderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenderActivity_MembersInjector implements MembersInjector<GenderActivity> {
  private final Provider<GenderPresenter> presenterProvider;

  public GenderActivity_MembersInjector(Provider<GenderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GenderActivity> create(
      Provider<GenderPresenter> presenterProvider) {
    return new GenderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GenderActivity instance) {
    // The provider is asked once per call, so injecting the same activity twice can replace its
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GenderActivity instance, GenderPresenter presenter) {
    instance.presenter = presenter;
  }
}
