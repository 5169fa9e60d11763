/*
 * Supplies an InvitationIncomePresenter as a Dagger Factory. get() goes through the static
 * providePersonalInvitationIncomePresenter, which asks the module for a presenter and refuses a
 * null. The static form gives a presenter without needing a factory instance.
 */
package cn.landanor.mobile.ui.personal.invitation.module;

import cn.landanor.mobile.ui.personal.invitation.presenter.InvitationIncomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationIncomeModule_ProvidePersonalInvitationIncomePresenterFactory implements Factory<InvitationIncomePresenter> {
  private final InvitationIncomeModule module;

  public InvitationIncomeModule_ProvidePersonalInvitationIncomePresenterFactory(
      InvitationIncomeModule module) {
    this.module = module;
  }

  @Override
  public InvitationIncomePresenter get() {
    // No caching happens, so every get() makes the module build a new presenter. One shared
    // instance needs a wrapper such as DoubleCheck.
    return providePersonalInvitationIncomePresenter(module);
  }

  public static InvitationIncomeModule_ProvidePersonalInvitationIncomePresenterFactory create(
      InvitationIncomeModule module) {
    return new InvitationIncomeModule_ProvidePersonalInvitationIncomePresenterFactory(module);
  }

  public static InvitationIncomePresenter providePersonalInvitationIncomePresenter(
      InvitationIncomeModule module) {
    // A null presenter from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(module.providePersonalInvitationIncomePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
