/*
 * Builds the object graph for StartActivity. Builder collects a StartModule and an AppComponent,
 * and build checks that both were given. The component wraps the module's presenter factory in a
 * DoubleCheck provider. Both inject and presenter read that one provider, so within one component
 * they return the same StartPresenter.
 */
package cn.landanor.mobile.ui.start.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.start.StartActivity;
import cn.landanor.mobile.ui.start.StartActivity_MembersInjector;
import cn.landanor.mobile.ui.start.module.StartModule;
import cn.landanor.mobile.ui.start.module.StartModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.start.presenter.StartPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStartComponent implements StartComponent {
  private Provider<StartPresenter> providePresenterProvider;

  private DaggerStartComponent(StartModule startModuleParam, AppComponent appComponentParam) {
    initialize(startModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final StartModule startModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck lets the factory's providePresenter run at most once and caches the result for
    // later get calls.
    this.providePresenterProvider =
        DoubleCheck.provider(StartModule_ProvidePresenterFactory.create(startModuleParam));
  }

  @Override
  public StartActivity inject(StartActivity activity) {
    return injectStartActivity(activity);
  }

  @Override
  public StartPresenter presenter() {
    return providePresenterProvider.get();
  }

  private StartActivity injectStartActivity(StartActivity instance) {
    // Injection reuses the cached presenter, so activity.presenter is the same object that
    // presenter() returns.
    StartActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StartModule startModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder startModule(StartModule startModule) {
      // A null module throws here at once rather than later at build time.
      this.startModule = Preconditions.checkNotNull(startModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StartComponent build() {
      // build throws if startModule or appComponent was never set on the builder.
      Preconditions.checkBuilderRequirement(startModule, StartModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStartComponent(startModule, appComponent);
    }
  }
}
