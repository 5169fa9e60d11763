/*
 * Sets the presenter field of an InvitationActivity. An instance pulls a value from its provider
 * on each injectMembers call. The static injectPresenter, which the component calls directly,
 * writes a presenter it is handed and involves no provider.
 */
package app.invitation.injection;

import app.invitation.presenter.InvitationPresenter;

import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InvitationActivityMembersInjector implements MembersInjector<InvitationActivity> {
  private final Provider<InvitationPresenter> presenterProvider;

  public InvitationActivityMembersInjector(Provider<InvitationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvitationActivity> create(
      Provider<InvitationPresenter> presenterProvider) {
    return new InvitationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvitationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.invitation.InvitationActivity.presenter")
  public static void injectPresenter(InvitationActivity instance, InvitationPresenter presenter) {
    // Direct assignment from this package requires the activity's presenter field to be public.
    instance.presenter = presenter;
  }
}
