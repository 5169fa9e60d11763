/*
 * Builds the object graph for a GenderActivity. The Builder collects a non-null module and
 * AppComponent, build() checks that both were set, and the constructor wires one presenter
 * provider from the module. inject() writes that presenter into the activity through the members
 * injector, and getPresenter() returns the same provider's result, so outside callers and the
 * activity share one presenter.
 */
package cn.landanor.mobile.ui.personal.personage.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.GenderActivity;
import cn.landanor.mobile.ui.personal.personage.GenderActivity_MembersInjector;
import app.personal.personage.module.GenderModule;
import app.personal.personage.module.GenderModule_ProvidePresenterFactory;
import app.personal.personage.presenter.GenderPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGenderComponent implements GenderComponent {
  private Provider<GenderPresenter> provideGenderPresenterProvider;

  private DaggerGenderComponent(GenderModule genderModuleParam, AppComponent appComponentParam) {

    initialize(genderModuleParam, appComponentParam);
  }

  /**
   * The only way to get a component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final GenderModule genderModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck keeps the first presenter, so inject() and getPresenter() return the
    // same instance for this component's lifetime.
    this.provideGenderPresenterProvider = DoubleCheck.provider(GenderModule_ProvidePresenterFactory.create(genderModuleParam));
  }

  @Override
  public GenderActivity inject(GenderActivity activity) {
    // Returns the same activity it was given, after its presenter field is set.
    return injectGenderActivity(activity);
  }

  @Override
  public GenderPresenter getPresenter() {
    return provideGenderPresenterProvider.get();
  }

  private GenderActivity injectGenderActivity(GenderActivity instance) {
    GenderActivity_MembersInjector.injectPresenter(instance, provideGenderPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GenderModule genderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder genderModule(GenderModule genderModule) {
      // checkNotNull throws a NullPointerException at once, so a null module fails here and never
      // reaches build().
      this.genderModule = Preconditions.checkNotNull(genderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GenderComponent build() {
      // Throws an IllegalStateException if either setter was never called, so both must be called
      // before building.
      Preconditions.checkBuilderRequirement(genderModule, GenderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGenderComponent(genderModule, appComponent);
    }
  }
}
