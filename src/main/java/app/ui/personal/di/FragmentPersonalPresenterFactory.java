/*
 * Connects a FragmentPersonalModule to a Dagger component as a source of
 * PersonalFragmentPresenter: get delegates to the static providePresenter, which calls the
 * module's providePresenter and checks the result before returning it.
 */
package app.ui.personal.di;

import app.personal.wallet.PersonalFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PersonalFragmentPresenter. Each direct get() builds a new presenter through the module and
 * rejects a null result with NullPointerException.
 */
public final class FragmentPersonalPresenterFactory implements Factory<PersonalFragmentPresenter> {
  private final FragmentPersonalModule module;

  public FragmentPersonalPresenterFactory(FragmentPersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalFragmentPresenter get() {
    return providePresenter(module);
  }

  public static FragmentPersonalPresenterFactory create(FragmentPersonalModule module) {
    return new FragmentPersonalPresenterFactory(module);
  }

  /**
   * Because it is static and takes the module as an argument, it works with any module instance,
   * not only the one a factory holds.
   */
  public static PersonalFragmentPresenter providePresenter(FragmentPersonalModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
