/*
 * Wraps the module's activity provider behind the Factory interface: create binds a factory to one
 * module, get delegates to the static provideBindInvitationCode, and that method turns a null
 * return into a NullPointerException carrying the quoted message.
 */
package cn.landanor.mobile.ui.personal.personage.module;

import cn.landanor.mobile.ui.personal.personage.BindInvitationCodeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindInvitationCodeModule_ProvideBindInvitationCodeFactory implements Factory<BindInvitationCodeActivity> {
  private final BindInvitationCodeModule module;

  public BindInvitationCodeModule_ProvideBindInvitationCodeFactory(BindInvitationCodeModule module) {  
    this.module = module;
  }

  @Override
  public BindInvitationCodeActivity get() {  
    return provideBindInvitationCode(module);
  }

  public static BindInvitationCodeModule_ProvideBindInvitationCodeFactory create(BindInvitationCodeModule module) {  
    return new BindInvitationCodeModule_ProvideBindInvitationCodeFactory(module);
  }

  /**
   * Static, so a caller holding a module can get the activity without allocating a factory.
   */
  public static BindInvitationCodeActivity provideBindInvitationCode(BindInvitationCodeModule instance) {  
    return Preconditions.checkNotNull(instance.provideBindInvitationCode(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
