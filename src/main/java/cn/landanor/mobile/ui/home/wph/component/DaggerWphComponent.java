/*
 * Assembles the presenter graph for the activity. Builder collects a module and an app component,
 * build checks that both were set, and the constructor wraps the module's presenter factory once.
 * Both injection paths and getWphPresenter then draw from that single provider field.
 */
package cn.landanor.mobile.ui.home.wph.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.wph.WphActivity;
import cn.landanor.mobile.ui.home.wph.WphActivity_MembersInjector;
import app.ui.home.wph.module.WphActivityModule;
import app.ui.home.wph.module.WphActivityModule_ProvidePresenterFactory;
import app.ui.home.wph2.WphActPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter from the module and hands one shared instance to the activity and to
 * getWphPresenter().
 */
public final class DaggerWphComponent implements WphComponent {
  /**
   * Set once in initialize and never reassigned; every read after construction goes through it.
   */
  private Provider<WphActPresenter> providePresenterProvider;

  private DaggerWphComponent(WphActivityModule wphActivityModuleParam,
      AppComponent appComponentParam) {

    initialize(wphActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final WphActivityModule wphActivityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck makes providePresenter run at most once for this component, so inject and
    // getWphPresenter() always return the same instance.
    this.providePresenterProvider = DoubleCheck.provider(WphActivityModule_ProvidePresenterFactory.create(wphActivityModuleParam));
  }

  /**
   * Delegates to injectWphActivity, so both routes set the field the same way and return the same
   * activity object they were given.
   */
  public WphActivity inject(WphActivity activity) {
    return injectWphActivity(activity);
  }

  @Override
  public WphActPresenter getWphPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public WphActivity injectWphActivity(WphActivity instance) {
    WphActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WphActivityModule wphActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder wphActivityModule(WphActivityModule wphActivityModule) {
      // Rejects null at once with a NullPointerException, rather than waiting for build.
      this.wphActivityModule = Preconditions.checkNotNull(wphActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WphComponent build() {
      // Throws if either setter was never called; the order in which the two setters are called
      // does not matter.
      Preconditions.checkBuilderRequirement(wphActivityModule, WphActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWphComponent(wphActivityModule, appComponent);
    }
  }
}
