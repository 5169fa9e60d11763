/*
 * Injects the FragmentPersonal fragment with a PersonalFragmentPresenter. A Builder gathers a
 * PersonalFragmentModule and an AppComponent, and build() rejects either being absent. The
 * constructor wraps the module's generated factory in a DoubleCheck. Both inject() and
 * personalFragmentPresenter() read from that wrapper, so a fragment injected by this component and
 * any caller of the accessor share one presenter instance.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.FragmentPersonal;
import cn.landanor.mobile.ui.personal.FragmentPersonal_MembersInjector;
import cn.landanor.mobile.ui.personal.module.PersonalFragmentModule;
import cn.landanor.mobile.ui.personal.module.PersonalFragmentModule_ProvidePersonalFragmentPresenterFactory;
import cn.landanor.mobile.ui.personal.presenter.PersonalFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalFragmentComponent implements PersonalFragmentComponent {
  /**
   * Per-component cached provider; assigned once and shared by the accessor and the injection
   * method.
   */
  private Provider<PersonalFragmentPresenter> providePersonalFragmentPresenterProvider;

  private DaggerPersonalFragmentComponent(PersonalFragmentModule personalFragmentModuleParam,
      AppComponent appComponentParam) {
    initialize(personalFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PersonalFragmentModule personalFragmentModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck runs the factory on the first get() only and returns the stored presenter from
    // then on, even under concurrent calls.
    this.providePersonalFragmentPresenterProvider = DoubleCheck.provider(PersonalFragmentModule_ProvidePersonalFragmentPresenterFactory.create(personalFragmentModuleParam));
  }

  @Override
  public FragmentPersonal inject(FragmentPersonal fragment) {
    // Returns the same fragment object it received, with its presenter field now filled.
    return injectFragmentPersonal(fragment);
  }

  @Override
  public PersonalFragmentPresenter personalFragmentPresenter() {
    return providePersonalFragmentPresenterProvider.get();
  }

  /**
   * Reached only through inject(); fills the fragment's personalFragmentPresenter member through
   * the generated members injector.
   */
  private FragmentPersonal injectFragmentPersonal(FragmentPersonal instance) {
    FragmentPersonal_MembersInjector.injectPersonalFragmentPresenter(instance, providePersonalFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PersonalFragmentModule personalFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder personalFragmentModule(PersonalFragmentModule personalFragmentModule) {
      // A null module throws NullPointerException at this call, which makes the failing caller
      // easy to find.
      this.personalFragmentModule = Preconditions.checkNotNull(personalFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PersonalFragmentComponent build() {
      // Either unset value raises IllegalStateException; setters may come in any order, and a
      // repeated setter call overwrites the earlier value.
      Preconditions.checkBuilderRequirement(personalFragmentModule, PersonalFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonalFragmentComponent(personalFragmentModule, appComponent);
    }
  }
}
