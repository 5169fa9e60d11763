/*
 * Adapts PersonageModule.providePersonagePresenter to a Factory. The module builds a new
 * PersonagePresenter on each call and nothing here caches it, so a single shared presenter needs a
 * wrapper such as DoubleCheck.
 */
package cn.landanor.mobile.ui.personal.personage.module;

import cn.landanor.mobile.ui.personal.personage.presenter.PersonagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonageModule_ProvidePersonagePresenterFactory implements Factory<PersonagePresenter> {
  private final PersonageModule module;

  public PersonageModule_ProvidePersonagePresenterFactory(PersonageModule module) {
    this.module = module;
  }

  @Override
  public PersonagePresenter get() {
    return providePersonagePresenter(module);
  }

  public static PersonageModule_ProvidePersonagePresenterFactory create(PersonageModule module) {
    return new PersonageModule_ProvidePersonagePresenterFactory(module);
  }

  public static PersonagePresenter providePersonagePresenter(PersonageModule instance) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.providePersonagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
