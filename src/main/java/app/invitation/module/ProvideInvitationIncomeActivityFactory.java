/*
 * Dagger factory for the InvitationIncomeActivity held by its module. get calls the static
 * proxyProvideActivity, which runs provideActivity and throws with the stated message if it
 * returns null. The factory keeps only the module and caches nothing between calls.
 */
package app.invitation.module;

import cn.landanor.mobile.ui.personal.invitation.InvitationIncomeActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProvideInvitationIncomeActivityFactory implements Factory<InvitationIncomeActivity> {
  private final InvitationIncomeActivityModule module;

  public ProvideInvitationIncomeActivityFactory(InvitationIncomeActivityModule module) {
    this.module = module;
  }

  @Override
  public InvitationIncomeActivity get() {
    return proxyProvideActivity(module);
  }

  public static ProvideInvitationIncomeActivityFactory create(
      InvitationIncomeActivityModule module) {
    return new ProvideInvitationIncomeActivityFactory(module);
  }

  public static InvitationIncomeActivity proxyProvideActivity(InvitationIncomeActivityModule instance) {
    // Same null rule as every non-@Nullable provider: the null is caught here, not where the
    // activity is later used.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
