/*
 * Dagger factory for InvitationIncomePresenter. Each get goes through proxyProvidePresenter to the
 * module's providePresenter, which builds a new presenter. Without the DoubleCheck wrapper in the
 * component, every get would therefore return a different presenter, and a null would be refused.
 */
package app.invitation.module;

import app.invitation.presenter.InvitationIncomePresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProvideInvitationIncomePresenterFactory implements Factory<InvitationIncomePresenter> {
  private final InvitationIncomeActivityModule module;

  public ProvideInvitationIncomePresenterFactory(InvitationIncomeActivityModule module) {
    this.module = module;
  }

  @Override
  public InvitationIncomePresenter get() {
    return proxyProvidePresenter(module);
  }

  public static ProvideInvitationIncomePresenterFactory create(InvitationIncomeActivityModule module) {
    return new ProvideInvitationIncomePresenterFactory(module);
  }

  public static InvitationIncomePresenter proxyProvidePresenter(InvitationIncomeActivityModule instance) {
    // The null check throws with the given message instead of returning null to the component.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
