/*
 * Gives out, as a Dagger Factory, the InvitationActivity held by an InvitationActivityModule.
 * get() delegates to the static provideInvitationActivity, which calls the module and refuses a
 * null result.
 */
package cn.landanor.mobile.ui.personal.invitation.module;

import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationActivityModule_ProvideInvitationActivityFactory implements Factory<InvitationActivity> {
  private final InvitationActivityModule module;

  public InvitationActivityModule_ProvideInvitationActivityFactory(
      InvitationActivityModule module) {
    this.module = module;
  }

  @Override
  public InvitationActivity get() {
    // Returns whatever the module holds on every call, since nothing is cached in this factory.
    return provideInvitationActivity(module);
  }

  public static InvitationActivityModule_ProvideInvitationActivityFactory create(
      InvitationActivityModule module) {
    return new InvitationActivityModule_ProvideInvitationActivityFactory(module);
  }

  public static InvitationActivity provideInvitationActivity(InvitationActivityModule module) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.provideInvitationActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
