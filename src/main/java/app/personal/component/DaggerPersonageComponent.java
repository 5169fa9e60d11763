/*
 * Builds a PersonageComponent that supplies a PersonagePresenter and injects it into
 * PersonageActivity. Its builder takes a PersonageModule and an AppComponent, checks each, then
 * creates the component, whose initialize turns the module's presenter factory into one caching
 * provider. Both getPresenter and inject read from that provider, so one component gives out a
 * single presenter instance no matter how often either is called.
 */
package app.personal.component;

import app.personal.injector.PersonageMembersInjector;
import app.personal.personage.module.PersonageModule;
import app.personal.personage.module.PersonageModule_ProvidePresenterFactory;
import app.personal.personage.presenter.PersonagePresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.PersonageActivity;
import cn.landanor.mobile.ui.personal.personage.component.PersonageComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonageComponent implements PersonageComponent {
  private Provider<PersonagePresenter> presenterProvider;

  private DaggerPersonageComponent(PersonageModule personageModuleParam,
      AppComponent appComponentParam) {

    initialize(personageModuleParam, appComponentParam);
  }

  public static PersonageComponentBuilder builder() {
    return new PersonageComponentBuilder();
  }

  private void initialize(final PersonageModule personageModuleParam,
      final AppComponent appComponentParam) {
    // The provider is built once per component from the module's factory and wrapped by DoubleCheck.provider.
    // getPresenter and inject both read from this single provider.
    this.presenterProvider = DoubleCheck.provider(PersonageModule_ProvidePresenterFactory.create(personageModuleParam));
  }

  @Override
  public PersonagePresenter getPresenter() {
    // DoubleCheck runs the module factory only on the first get(); each later get(), including the
    // one in injectPersonageActivity, returns that same object.
    return presenterProvider.get();
  }

  @Override
  public PersonageActivity inject(PersonageActivity activity) {
    return injectPersonageActivity(activity);
  }

  private PersonageActivity injectPersonageActivity(PersonageActivity instance) {
    // Sets the activity's field via the static PersonageMembersInjector helper, passing the
    // component's cached presenter instead of building a members injector.
    PersonageMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class PersonageComponentBuilder {
    private PersonageModule personageModule;

    private AppComponent appComponent;

    private PersonageComponentBuilder() {
    }

    public PersonageComponentBuilder personageModule(PersonageModule personageModule) {
      // A null module is rejected here with a NullPointerException from checkNotNull, before
      // build() is reached.
      this.personageModule = Preconditions.checkNotNull(personageModule);
      return this;
    }

    public PersonageComponentBuilder appComponent(AppComponent appComponent) {
      // Same null rejection for the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both values go through Preconditions.checkBuilderRequirement before construction. Calling build() without one of the setters
     * passes a null field to that check.
     */
    public PersonageComponent build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws an IllegalStateException naming PersonageModule or AppComponent.
      Preconditions.checkBuilderRequirement(personageModule, PersonageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonageComponent(personageModule, appComponent);
    }
  }
}
