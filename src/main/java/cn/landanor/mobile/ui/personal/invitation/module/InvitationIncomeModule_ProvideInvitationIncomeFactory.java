/*
 * Supplies, as a Dagger Factory, the InvitationIncomeActivity held by an InvitationIncomeModule.
 * get() calls the static provideInvitationIncome, which reads the activity from the module and
 * refuses a null.
 */
package cn.landanor.mobile.ui.personal.invitation.module;

import cn.landanor.mobile.ui.personal.invitation.InvitationIncomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationIncomeModule_ProvideInvitationIncomeFactory implements Factory<InvitationIncomeActivity> {
  private final InvitationIncomeModule module;

  public InvitationIncomeModule_ProvideInvitationIncomeFactory(InvitationIncomeModule module) {
    this.module = module;
  }

  @Override
  public InvitationIncomeActivity get() {
    // Nothing is stored here; each call reads the module again.
    return provideInvitationIncome(module);
  }

  public static InvitationIncomeModule_ProvideInvitationIncomeFactory create(
      InvitationIncomeModule module) {
    return new InvitationIncomeModule_ProvideInvitationIncomeFactory(module);
  }

  public static InvitationIncomeActivity provideInvitationIncome(InvitationIncomeModule module) {
    // A null activity from the module throws NullPointerException with this message rather than
    // being handed on.
    return Preconditions.checkNotNull(module.provideInvitationIncome(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
