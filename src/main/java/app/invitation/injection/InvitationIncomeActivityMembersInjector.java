/*
 * Sets the presenter field of an InvitationIncomeActivity. injectMembers asks the stored provider
 * for a presenter on every call and passes it on. The static injectPresenter, used directly by the
 * component, assigns whatever presenter it receives and does not touch a provider.
 */
package app.invitation.injection;

import app.invitation.presenter.InvitationIncomePresenter;

import cn.landanor.mobile.ui.personal.invitation.InvitationIncomeActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InvitationIncomeActivityMembersInjector implements MembersInjector<InvitationIncomeActivity> {
  private final Provider<InvitationIncomePresenter> presenterProvider;

  public InvitationIncomeActivityMembersInjector(Provider<InvitationIncomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvitationIncomeActivity> create(
      Provider<InvitationIncomePresenter> presenterProvider) {
    return new InvitationIncomeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvitationIncomeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.invitation.InvitationIncomeActivity.presenter")
  public static void injectPresenter(InvitationIncomeActivity instance,
      InvitationIncomePresenter presenter) {
    // Writing the field from another package only compiles while the activity keeps presenter
    // public.
    instance.presenter = presenter;
  }
}
