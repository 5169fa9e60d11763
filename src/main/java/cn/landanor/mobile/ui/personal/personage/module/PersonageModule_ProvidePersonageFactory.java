/*
 * Adapts PersonageModule.providePersonage to a Factory: get() forwards to the static method, which
 * calls the module each time and throws a NullPointerException with the shown message if the
 * result is null.
 */
package cn.landanor.mobile.ui.personal.personage.module;

import cn.landanor.mobile.ui.personal.personage.PersonageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonageModule_ProvidePersonageFactory implements Factory<PersonageActivity> {
  private final PersonageModule module;

  public PersonageModule_ProvidePersonageFactory(PersonageModule module) {
    this.module = module;
  }

  @Override
  public PersonageActivity get() {
    return providePersonage(module);
  }

  public static PersonageModule_ProvidePersonageFactory create(PersonageModule module) {
    return new PersonageModule_ProvidePersonageFactory(module);
  }

  /**
   * Static, so a component can call it without creating the factory.
   */
  public static PersonageActivity providePersonage(PersonageModule instance) {
    return Preconditions.checkNotNull(instance.providePersonage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
