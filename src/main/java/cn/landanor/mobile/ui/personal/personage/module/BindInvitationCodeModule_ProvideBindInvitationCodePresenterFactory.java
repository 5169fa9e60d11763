/*
 * Same shape as the activity factory, but for the presenter: get forwards to the static method,
 * which calls the module's provider and fails on null. Each get runs the module method again, and
 * that method builds a new presenter each time, so reuse of one instance has to come from whatever
 * wraps this factory.
 */
package cn.landanor.mobile.ui.personal.personage.module;

import cn.landanor.mobile.ui.personal.personage.presenter.BindInvitationCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindInvitationCodeModule_ProvideBindInvitationCodePresenterFactory implements Factory<BindInvitationCodePresenter> {
  private final BindInvitationCodeModule module;

  public BindInvitationCodeModule_ProvideBindInvitationCodePresenterFactory(BindInvitationCodeModule module) {  
    this.module = module;
  }

  @Override
  public BindInvitationCodePresenter get() {  
    return provideBindInvitationCodePresenter(module);
  }

  public static BindInvitationCodeModule_ProvideBindInvitationCodePresenterFactory create(BindInvitationCodeModule module) {  
    return new BindInvitationCodeModule_ProvideBindInvitationCodePresenterFactory(module);
  }

  public static BindInvitationCodePresenter provideBindInvitationCodePresenter(BindInvitationCodeModule instance) {  
    return Preconditions.checkNotNull(instance.provideBindInvitationCodePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
