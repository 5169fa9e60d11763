/*
 * Adapts PersonageModule.provideActivity to Dagger's Factory: get delegates to the static proxy,
 * which calls the module and rejects a null result.
 */
package app.personal.personage.module;

import cn.landanor.mobile.ui.personal.personage.PersonageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonageModule_ProvideActivityFactory implements Factory<PersonageActivity> {
  private final PersonageModule module;

  public PersonageModule_ProvideActivityFactory(PersonageModule module) {
    this.module = module;
  }

  @Override
  public PersonageActivity get() {
    return proxyProvideActivity(module);
  }

  public static PersonageModule_ProvideActivityFactory create(PersonageModule module) {
    return new PersonageModule_ProvideActivityFactory(module);
  }

  public static PersonageActivity proxyProvideActivity(PersonageModule instance) {
    // checkNotNull throws NullPointerException carrying this message when provideActivity returns
    // null, so a missing activity fails here rather than later.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
