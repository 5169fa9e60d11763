/*
 * Puts a presenter into an InvitationActivity. injectMembers takes one presenter from the provider
 * each time it is called and passes it to the static injectPresenter. A component that already
 * holds a presenter can call injectPresenter directly.
 */
package cn.landanor.mobile.ui.personal.invitation;

import app.invitation.presenter.InvitationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationActivity_MembersInjector implements MembersInjector<InvitationActivity> {
  private final Provider<InvitationPresenter> presenterProvider;

  public InvitationActivity_MembersInjector(Provider<InvitationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvitationActivity> create(
      Provider<InvitationPresenter> presenterProvider) {
    return new InvitationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvitationActivity instance) {
    // Calls the provider again on every injection, so whether repeated calls share one presenter
    // depends on the provider that was passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvitationActivity instance,
      InvitationPresenter presenter) {
    // Writes straight to the activity's field, so that field must not be private.
    instance.presenter = presenter;
  }
}
