/*
 * Sets the presenter field of a GenderActivity, either per instance through injectMembers, which
 * asks the stored provider for a value on each call, or directly through the static
 * injectPresenter that DaggerGenderComponent calls.
 */
package app.personal.injector;

import app.personal.personage.presenter.GenderPresenter;

import cn.landanor.mobile.ui.personal.personage.GenderActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GenderMembersInjector implements MembersInjector<GenderActivity> {
  private final Provider<GenderPresenter> presenterProvider;

  public GenderMembersInjector(Provider<GenderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GenderActivity> create(
      Provider<GenderPresenter> presenterProvider) {
    return new GenderMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GenderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.personage.GenderActivity.presenter")
  public static void injectPresenter(
      GenderActivity instance, GenderPresenter presenter) {
    // A plain assignment from another package, so GenderActivity.presenter has to be public and
    // non-final for this to compile.
    instance.presenter = presenter;
  }
}
