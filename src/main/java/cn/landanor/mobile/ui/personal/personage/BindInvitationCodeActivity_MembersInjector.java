/*
 * Sets the activity's presenter field from a presenter provider. injectMembers asks the provider
 * for a presenter on each injection. The static injectPresenter assigns a given presenter directly
 * and is the path the component uses.
 */
package cn.landanor.mobile.ui.personal.personage;

import cn.landanor.mobile.ui.personal.personage.presenter.BindInvitationCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BindInvitationCodeActivity_MembersInjector implements MembersInjector<BindInvitationCodeActivity> {
  private final Provider<BindInvitationCodePresenter> presenterProvider;

  public BindInvitationCodeActivity_MembersInjector(
      Provider<BindInvitationCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindInvitationCodeActivity> create(
      Provider<BindInvitationCodePresenter> presenterProvider) {
    return new BindInvitationCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindInvitationCodeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BindInvitationCodeActivity instance,
      BindInvitationCodePresenter presenter) {
    // The assignment is direct, so the field must not be private.
    instance.presenter = presenter;
  }
}
