/*
 * Builds a GenderComponent that supplies a GenderPresenter and injects it into GenderActivity. The
 * nested builder collects a GenderModule and an AppComponent, checks both, and constructs the
 * component, whose initialize wraps the module's presenter factory in a caching provider.
 * getPresenter and inject both draw from that provider, so within one component they yield the
 * same presenter instance.
 */
package app.personal.component;

import app.personal.injector.GenderMembersInjector;
import app.personal.personage.module.GenderModule;
import app.personal.personage.module.GenderModule_ProvidePresenterFactory;
import app.personal.personage.presenter.GenderPresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.GenderActivity;
import cn.landanor.mobile.ui.personal.personage.component.GenderComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGenderComponent implements GenderComponent {
  private Provider<GenderPresenter> presenterProvider;

  private DaggerGenderComponent(GenderModule genderModuleParam, AppComponent appComponentParam) {

    initialize(genderModuleParam, appComponentParam);
  }

  public static GenderComponentBuilder builder() {
    return new GenderComponentBuilder();
  }

  private void initialize(final GenderModule genderModuleParam, final AppComponent appComponentParam) {
    // The provider is built once per component from the module's factory and wrapped by DoubleCheck.provider.
    // getPresenter and inject both read from this single provider.
    this.presenterProvider = DoubleCheck.provider(GenderModule_ProvidePresenterFactory.create(genderModuleParam));
  }

  @Override
  public GenderPresenter getPresenter() {
    // The first call runs the module's provide method; later calls, here or from inject, return
    // the stored object.
    return presenterProvider.get();
  }

  @Override
  public GenderActivity inject(GenderActivity activity) {
    return injectGenderActivity(activity);
  }

  private GenderActivity injectGenderActivity(GenderActivity instance) {
    // Writes the field through the static GenderMembersInjector helper with this component's
    // cached presenter, without creating a GenderMembersInjector instance.
    GenderMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class GenderComponentBuilder {
    private GenderModule genderModule;

    private AppComponent appComponent;

    private GenderComponentBuilder() {
    }

    public GenderComponentBuilder genderModule(GenderModule genderModule) {
      // checkNotNull throws a NullPointerException at once for a null module, so a null fails here
      // rather than later in build().
      this.genderModule = Preconditions.checkNotNull(genderModule);
      return this;
    }

    public GenderComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both values go through Preconditions.checkBuilderRequirement before construction. Calling build() without one of the setters
     * passes a null field to that check.
     */
    public GenderComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the given class when the
      // field is still null.
      Preconditions.checkBuilderRequirement(genderModule, GenderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGenderComponent(genderModule, appComponent);
    }
  }
}
