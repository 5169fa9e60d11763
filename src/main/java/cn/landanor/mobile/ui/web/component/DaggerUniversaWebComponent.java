/*
 * Dagger component that builds one scoped presenter provider when it is constructed and uses it
 * both to inject UniversaWebActivity and to return the presenter. The Builder requires a module
 * and an AppComponent, rejects null in each setter, and is the only way to construct the
 * component. Because initialize runs in the constructor, each built component holds its own
 * provider, and each provider holds its own presenter.
 */
package cn.landanor.mobile.ui.web.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity_MembersInjector;
import app.web.universa.module.UniversaWebModule;
import app.web.universa.module.UniversaWebPresenterFactory;
import app.web.universa.presenter.UniversaWebPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUniversaWebComponent implements UniversaWebComponent {
  private Provider<UniversaWebPresenter> providePresenterProvider;

  /**
   * Private, so it is reached only through Builder.build after both requirements are checked.
   */
  private DaggerUniversaWebComponent(UniversaWebModule universaWebModuleParam,
      AppComponent appComponentParam) {

    initialize(universaWebModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final UniversaWebModule universaWebModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck keeps the first presenter it builds, so inject and getWebSubcomponent() on one component
    // share a single instance. The app component is not used here.
    this.providePresenterProvider = DoubleCheck.provider(UniversaWebPresenterFactory.create(universaWebModuleParam));
  }

  @Override
  public UniversaWebActivity inject(UniversaWebActivity splashActivity) {
    return injectUniversaWebActivity(splashActivity);
  }

  @Override
  public UniversaWebPresenter getWebSubcomponent() {
    // Gives the same presenter that inject assigned on this component.
    return providePresenterProvider.get();
  }

  private UniversaWebActivity injectUniversaWebActivity(UniversaWebActivity instance) {
    UniversaWebActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UniversaWebModule universaWebModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder universaWebModule(UniversaWebModule universaWebModule) {
      // Fails at once on null, so a missing module is caught here rather than in build.
      this.universaWebModule = Preconditions.checkNotNull(universaWebModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UniversaWebComponent build() {
      // Each check throws if its setter was never called, so both setters are needed before build.
      Preconditions.checkBuilderRequirement(universaWebModule, UniversaWebModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUniversaWebComponent(universaWebModule, appComponent);
    }
  }
}
