/*
 * Puts a presenter into an InvitationIncomeActivity. injectMembers asks the provider for one
 * presenter each time it runs and hands it to the static injectPresenter. A component can also
 * call injectPresenter directly with a presenter it already holds.
 */
package cn.landanor.mobile.ui.personal.invitation;

import app.invitation.presenter.InvitationIncomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationIncomeActivity_MembersInjector implements MembersInjector<InvitationIncomeActivity> {
  private final Provider<InvitationIncomePresenter> presenterProvider;

  public InvitationIncomeActivity_MembersInjector(
      Provider<InvitationIncomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvitationIncomeActivity> create(
      Provider<InvitationIncomePresenter> presenterProvider) {
    return new InvitationIncomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvitationIncomeActivity instance) {
    // A new provider call happens on each injection, so sharing one presenter across calls depends
    // on the provider supplied to the constructor.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvitationIncomeActivity instance,
      InvitationIncomePresenter presenter) {
    // Writes to the activity's field directly, so the field must not be private.
    instance.presenter = presenter;
  }
}
