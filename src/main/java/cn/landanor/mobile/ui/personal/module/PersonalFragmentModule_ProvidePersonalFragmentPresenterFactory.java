/*
 * Hands Dagger a PersonalFragmentPresenter. create() wraps a module, and get() calls the static
 * providePersonalFragmentPresenter, which asks the module to build the presenter.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.presenter.PersonalFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalFragmentModule_ProvidePersonalFragmentPresenterFactory implements Factory<PersonalFragmentPresenter> {
  private final PersonalFragmentModule module;

  public PersonalFragmentModule_ProvidePersonalFragmentPresenterFactory(PersonalFragmentModule module) {
    this.module = module;
  }

  @Override
  public PersonalFragmentPresenter get() {
    // Nothing is cached here, so each call returns a new presenter from the module and any scoping
    // must come from the component.
    return providePersonalFragmentPresenter(module);
  }

  public static PersonalFragmentModule_ProvidePersonalFragmentPresenterFactory create(
      PersonalFragmentModule module) {
    return new PersonalFragmentModule_ProvidePersonalFragmentPresenterFactory(module);
  }

  public static PersonalFragmentPresenter providePersonalFragmentPresenter(PersonalFragmentModule module) {
    // The module always returns a new object, so this non-@Nullable check never throws.
    return Preconditions.checkNotNull(module.providePersonalFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
