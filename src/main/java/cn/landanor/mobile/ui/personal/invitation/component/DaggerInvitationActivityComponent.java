/*
 * Connects an InvitationActivity to its presenter. The Builder collects a module and an app
 * component and rejects nulls. build() then constructs the component, and initialize() sets up one
 * memoizing presenter provider from the module's factory. inject() and getInvitationSubcomponent()
 * both read that provider, so the presenter is made on whichever call comes first.
 */
package cn.landanor.mobile.ui.personal.invitation.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity_MembersInjector;
import app.invitation.module.InvitationActivityModule;
import app.invitation.module.ProvideInvitationPresenterFactory;
import app.invitation.presenter.InvitationPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds one InvitationPresenter per component instance and shares it between inject() and
 * getInvitationSubcomponent().
 */
public final class DaggerInvitationActivityComponent implements InvitationActivityComponent {
  /**
   * Set once in initialize(). DoubleCheck wraps the factory, so the first get() builds the
   * presenter and every later get() returns that same object, even across threads.
   */
  private Provider<InvitationPresenter> providePersonalInvitationActivityPresenterProvider;

  private DaggerInvitationActivityComponent(InvitationActivityModule invitationActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(invitationActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InvitationActivityModule invitationActivityModuleParam,
      final AppComponent appComponentParam) {
    // Only the module reaches the presenter factory, so the presenter comes from that module's
    // provides method.
    this.providePersonalInvitationActivityPresenterProvider = DoubleCheck.provider(ProvideInvitationPresenterFactory.create(invitationActivityModuleParam));
  }

  @Override
  public InvitationActivity inject(InvitationActivity activity) {
    return injectInvitationActivity(activity);
  }

  @Override
  public InvitationPresenter getInvitationSubcomponent() {
    // Returns the cached presenter, building it now if inject() has not run yet.
    return providePersonalInvitationActivityPresenterProvider.get();
  }

  private InvitationActivity injectInvitationActivity(InvitationActivity instance) {
    // Uses the shared provider, so the activity and any later getInvitationSubcomponent() caller
    // get the same presenter.
    InvitationActivity_MembersInjector.injectPresenter(instance, providePersonalInvitationActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InvitationActivityModule invitationActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder invitationActivityModule(InvitationActivityModule invitationActivityModule) {
      // A null module throws NullPointerException here at once rather than later in build().
      this.invitationActivityModule = Preconditions.checkNotNull(invitationActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InvitationActivityComponent build() {
      // Both setters must run before build(). Otherwise checkBuilderRequirement throws
      // IllegalStateException naming the class that was not set.
      Preconditions.checkBuilderRequirement(invitationActivityModule, InvitationActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvitationActivityComponent(invitationActivityModule, appComponent);
    }
  }
}
