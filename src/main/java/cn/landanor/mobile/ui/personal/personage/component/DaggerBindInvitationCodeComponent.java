/*
 * Builds the invitation-code component. The Builder collects a BindInvitationCodeModule and an
 * AppComponent, and build() checks that both were supplied. The presenter comes from the module's
 * factory wrapped in DoubleCheck, so inject and personalGenderPresenter hand out the same object.
 * Callers must set both builder values, call build, and then call inject on the activity.
 */
package cn.landanor.mobile.ui.personal.personage.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.BindInvitationCodeActivity;
import cn.landanor.mobile.ui.personal.personage.BindInvitationCodeActivity_MembersInjector;
import cn.landanor.mobile.ui.personal.personage.module.BindInvitationCodeModule;
import cn.landanor.mobile.ui.personal.personage.module.BindInvitationCodeModule_ProvideBindInvitationCodePresenterFactory;
import cn.landanor.mobile.ui.personal.personage.presenter.BindInvitationCodePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerBindInvitationCodeComponent implements BindInvitationCodeComponent {
  private Provider<BindInvitationCodePresenter> provideBindInvitationCodePresenterProvider;

  private DaggerBindInvitationCodeComponent(BindInvitationCodeModule bindInvitationCodeModuleParam,
      AppComponent appComponentParam) {
    initialize(bindInvitationCodeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BindInvitationCodeModule bindInvitationCodeModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first presenter the factory creates. That presenter then serves as
    // the single instance for this component's lifetime.
    this.provideBindInvitationCodePresenterProvider = DoubleCheck.provider(BindInvitationCodeModule_ProvideBindInvitationCodePresenterFactory.create(bindInvitationCodeModuleParam));
  }

  @Override
  public BindInvitationCodeActivity inject(BindInvitationCodeActivity activity) {
    return injectBindInvitationCodeActivity(activity);
  }

  @Override
  public BindInvitationCodePresenter personalGenderPresenter() {
    return provideBindInvitationCodePresenterProvider.get();
  }

  private BindInvitationCodeActivity injectBindInvitationCodeActivity(
      BindInvitationCodeActivity instance) {
    // Assigns the cached presenter to the activity's field and returns the same activity.
    BindInvitationCodeActivity_MembersInjector.injectPresenter(instance, provideBindInvitationCodePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BindInvitationCodeModule bindInvitationCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bindInvitationCodeModule(BindInvitationCodeModule bindInvitationCodeModule) {
      // checkNotNull throws NullPointerException at once on a null module, instead of failing
      // later in build.
      this.bindInvitationCodeModule = Preconditions.checkNotNull(bindInvitationCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BindInvitationCodeComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(bindInvitationCodeModule, BindInvitationCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindInvitationCodeComponent(bindInvitationCodeModule, appComponent);
    }
  }
}
