/*
 * Connects an InvitationIncomeActivity to its presenter. The Builder takes the income module and
 * the app component and refuses nulls. build() creates the component, and initialize() wraps the
 * module's presenter factory in one memoizing provider. inject() and getIncomeSubcomponent() both
 * draw from that provider, so whichever runs first triggers creation of the presenter.
 */
package cn.landanor.mobile.ui.personal.invitation.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.invitation.InvitationIncomeActivity;
import cn.landanor.mobile.ui.personal.invitation.InvitationIncomeActivity_MembersInjector;
import app.invitation.module.InvitationIncomeActivityModule;
import app.invitation.module.ProvideInvitationIncomePresenterFactory;
import app.invitation.presenter.InvitationIncomePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One InvitationIncomePresenter per component instance, shared by inject() and
 * getIncomeSubcomponent().
 */
public final class DaggerInvitationIncomeComponent implements InvitationIncomeComponent {
  /**
   * Assigned once in initialize(). With the DoubleCheck wrapper, the first get() creates the
   * presenter and later calls return that same object, safely across threads.
   */
  private Provider<InvitationIncomePresenter> providePersonalInvitationIncomePresenterProvider;

  private DaggerInvitationIncomeComponent(
      InvitationIncomeActivityModule invitationIncomeModuleParam,
      AppComponent appComponentParam) {
    initialize(invitationIncomeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InvitationIncomeActivityModule invitationIncomeModuleParam,
      final AppComponent appComponentParam) {
    // The presenter factory is built from the income module alone.
    this.providePersonalInvitationIncomePresenterProvider = DoubleCheck.provider(ProvideInvitationIncomePresenterFactory.create(invitationIncomeModuleParam));
  }

  @Override
  public InvitationIncomeActivity inject(InvitationIncomeActivity activity) {
    return injectInvitationIncomeActivity(activity);
  }

  @Override
  public InvitationIncomePresenter getIncomeSubcomponent() {
    // Hands back the cached presenter, creating it at this point if no activity has been injected
    // yet.
    return providePersonalInvitationIncomePresenterProvider.get();
  }

  private InvitationIncomeActivity injectInvitationIncomeActivity(InvitationIncomeActivity instance) {
    // Reads the same provider as getIncomeSubcomponent(), so both see one presenter per component.
    InvitationIncomeActivity_MembersInjector.injectPresenter(instance, providePersonalInvitationIncomePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InvitationIncomeActivityModule invitationIncomeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder invitationIncomeModule(InvitationIncomeActivityModule invitationIncomeModule) {
      // A null module triggers NullPointerException immediately instead of at build() time.
      this.invitationIncomeModule = Preconditions.checkNotNull(invitationIncomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InvitationIncomeComponent build() {
      // Both setters are required before build(). A missing one makes checkBuilderRequirement
      // throw IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(invitationIncomeModule, InvitationIncomeActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvitationIncomeComponent(invitationIncomeModule, appComponent);
    }
  }
}
