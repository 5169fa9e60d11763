/*
 * Builds the WPH screen's dependency graph from a WphActivityModule and an AppComponent, both of
 * which the Builder must receive before build(). initialize wraps the module's presenter factory
 * in DoubleCheck. As a result, getWphPresenter and injectWphActivity share one WphActPresenter per
 * component, created on the first request. Injection writes that presenter into the activity's
 * presenter field through WphActivity_MembersInjector.
 */
package app.ui.home.wph.dagger;

import app.ui.home.wph.WphActivity_MembersInjector;
import app.ui.home.wph.module.WphActivityModule;
import app.ui.home.wph.module.WphActivityModule_ProvidePresenterFactory;
import app.ui.home.wph2.WphActPresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.wph.WphActivity;
import cn.landanor.mobile.ui.home.wph.component.WphComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWphComponent implements WphComponent {
  private Provider<WphActPresenter> presenterProvider;

  private DaggerWphComponent(WphActivityModule wphActivityModuleParam, AppComponent appComponent) {
    initialize(wphActivityModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final WphActivityModule wphActivityModuleParam,
      final AppComponent appComponent) {
    this.presenterProvider = DoubleCheck.provider(WphActivityModule_ProvidePresenterFactory.create(wphActivityModuleParam));
  }

  @Override
  public WphActPresenter getWphPresenter() {
    return presenterProvider.get();
  }

  @Override
  public WphActivity injectWphActivity(WphActivity activity) {
    return injectWphActivity2(activity);
  }

  private WphActivity injectWphActivity2(WphActivity instance) {
    // Calls the static injector method directly, so no MembersInjector object is created.
    WphActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WphActivityModule wphActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder wphActivityModule(WphActivityModule wphActivityModule) {
      // checkNotNull rejects a null module here, at the setter, rather than at build time.
      this.wphActivityModule = Preconditions.checkNotNull(wphActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WphComponent build() {
      // If either setter was never called, build throws and names the missing type.
      Preconditions.checkBuilderRequirement(wphActivityModule, WphActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWphComponent(wphActivityModule, appComponent);
    }
  }
}
