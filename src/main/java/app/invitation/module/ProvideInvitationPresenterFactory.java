/*
 * Dagger factory for InvitationPresenter that keeps no state but the module. get calls the static
 * proxyProvidePresenter, which asks the module's providePresenter for a new presenter each time
 * and refuses null. Sharing one presenter relies on the component wrapping this factory.
 */
package app.invitation.module;

import app.invitation.presenter.InvitationPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProvideInvitationPresenterFactory implements Factory<InvitationPresenter> {
  private final InvitationActivityModule module;

  public ProvideInvitationPresenterFactory(InvitationActivityModule module) {
    this.module = module;
  }

  @Override
  public InvitationPresenter get() {
    return proxyProvidePresenter(module);
  }

  public static ProvideInvitationPresenterFactory create(InvitationActivityModule module) {
    return new ProvideInvitationPresenterFactory(module);
  }

  public static InvitationPresenter proxyProvidePresenter(InvitationActivityModule instance) {
    // A null result throws here, so the injector never assigns null to the activity.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
