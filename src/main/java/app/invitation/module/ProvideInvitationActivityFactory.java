/*
 * Dagger factory that yields the activity held by an InvitationActivityModule. get and the static
 * proxyProvideActivity both call provideActivity and refuse a null result with the given message.
 * No value is cached here; each get asks the module again.
 */
package app.invitation.module;

import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProvideInvitationActivityFactory implements Factory<InvitationActivity> {
  private final InvitationActivityModule module;

  public ProvideInvitationActivityFactory(InvitationActivityModule module) {
    this.module = module;
  }

  @Override
  public InvitationActivity get() {
    return proxyProvideActivity(module);
  }

  public static ProvideInvitationActivityFactory create(InvitationActivityModule module) {
    return new ProvideInvitationActivityFactory(module);
  }

  public static InvitationActivity proxyProvideActivity(InvitationActivityModule instance) {
    // A null from provideActivity fails at lookup instead of being handed to the code that asked
    // for the activity.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
