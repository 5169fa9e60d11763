/*
 * Gives out an InvitationActivityPresenter as a Dagger Factory. get() passes through the static
 * providePersonalInvitationActivityPresenter, which asks the module for a presenter and refuses a
 * null. The static method lets callers get a presenter without creating a factory object.
 */
package cn.landanor.mobile.ui.personal.invitation.module;

import cn.landanor.mobile.ui.personal.invitation.presenter.InvitationActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationActivityModule_ProvidePersonalInvitationActivityPresenterFactory implements Factory<InvitationActivityPresenter> {
  private final InvitationActivityModule module;

  public InvitationActivityModule_ProvidePersonalInvitationActivityPresenterFactory(
      InvitationActivityModule module) {
    this.module = module;
  }

  @Override
  public InvitationActivityPresenter get() {
    // Caches nothing, so each get() makes the module build another presenter. A single shared
    // instance needs a memoizing wrapper such as DoubleCheck.
    return providePersonalInvitationActivityPresenter(module);
  }

  public static InvitationActivityModule_ProvidePersonalInvitationActivityPresenterFactory create(
      InvitationActivityModule module) {
    return new InvitationActivityModule_ProvidePersonalInvitationActivityPresenterFactory(module);
  }

  public static InvitationActivityPresenter providePersonalInvitationActivityPresenter(
      InvitationActivityModule module) {
    // A null presenter fails here with NullPointerException and the given message.
    return Preconditions.checkNotNull(module.providePersonalInvitationActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
