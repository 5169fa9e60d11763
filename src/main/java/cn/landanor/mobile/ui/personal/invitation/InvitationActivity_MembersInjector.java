package cn.landanor.mobile.ui.personal.invitation;

import cn.landanor.mobile.ui.personal.invitation.presenter.InvitationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter field directly, so that field in InvitationActivity must stay non-private.
 */
public final class InvitationActivity_MembersInjector implements MembersInjector<InvitationActivity> {
  private final Provider<InvitationActivityPresenter> presenterProvider;

  public InvitationActivity_MembersInjector(Provider<InvitationActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvitationActivity> create(
      Provider<InvitationActivityPresenter> presenterProvider) {
    return new InvitationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvitationActivity instance) {
    // Each call asks the provider again; whether the same presenter comes back depends on that
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvitationActivity instance,
      InvitationActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
