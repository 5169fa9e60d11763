/*
 * Builds the object graph for a PersonageActivity. The Builder takes a non-null module and
 * AppComponent, build() checks that both were supplied, and the constructor wires a single
 * presenter provider from the module. inject() puts that presenter into the activity through the
 * members injector, and getPresenter() reads the same provider, so code outside the activity works
 * on the very presenter the activity holds.
 */
package cn.landanor.mobile.ui.personal.personage.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.PersonageActivity;
import cn.landanor.mobile.ui.personal.personage.PersonageActivity_MembersInjector;
import app.personal.personage.module.PersonageModule;
import app.personal.personage.module.PersonageModule_ProvidePresenterFactory;
import app.personal.personage.presenter.PersonagePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonageComponent implements PersonageComponent {
  private Provider<PersonagePresenter> providePersonagePresenterProvider;

  private DaggerPersonageComponent(PersonageModule personageModuleParam,
      AppComponent appComponentParam) {

    initialize(personageModuleParam, appComponentParam);
  }

  /**
   * The only entry point for making a component, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PersonageModule personageModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck keeps the first presenter, so inject() and getPresenter() return
    // the same instance for this component's lifetime.
    this.providePersonagePresenterProvider = DoubleCheck
        .provider(PersonageModule_ProvidePresenterFactory.create(personageModuleParam));
  }

  @Override
  public PersonageActivity inject(PersonageActivity activity) {
    // Hands back the activity it received, now with its presenter field filled.
    return injectPersonageActivity(activity);
  }

  @Override
  public PersonagePresenter getPresenter() {
    return providePersonagePresenterProvider.get();
  }

  private PersonageActivity injectPersonageActivity(PersonageActivity instance) {
    PersonageActivity_MembersInjector.injectPresenter(instance,
        providePersonagePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PersonageModule personageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder personageModule(PersonageModule personageModule) {
      // checkNotNull throws a NullPointerException right away, so a null module is caught here
      // rather than in build().
      this.personageModule = Preconditions.checkNotNull(personageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PersonageComponent build() {
      // Throws an IllegalStateException when either setter was skipped, so both must be called
      // before build().
      Preconditions.checkBuilderRequirement(personageModule, PersonageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonageComponent(personageModule, appComponent);
    }
  }
}
