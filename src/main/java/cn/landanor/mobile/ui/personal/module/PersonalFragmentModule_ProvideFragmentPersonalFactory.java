/*
 * Hands Dagger the FragmentPersonal that PersonalFragmentModule holds. get() goes through the
 * static provideFragmentPersonal, so both ways in share one null check.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.FragmentPersonal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalFragmentModule_ProvideFragmentPersonalFactory implements Factory<FragmentPersonal> {
  private final PersonalFragmentModule module;

  public PersonalFragmentModule_ProvideFragmentPersonalFactory(PersonalFragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentPersonal get() {
    return provideFragmentPersonal(module);
  }

  public static PersonalFragmentModule_ProvideFragmentPersonalFactory create(PersonalFragmentModule module) {
    return new PersonalFragmentModule_ProvideFragmentPersonalFactory(module);
  }

  public static FragmentPersonal provideFragmentPersonal(PersonalFragmentModule module) {
    // A module built with a null fragment fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideFragmentPersonal(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
