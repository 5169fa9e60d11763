/*
 * Adapts PersonageModule.providePresenter to Dagger's Factory; since the module builds a new
 * PersonagePresenter per call, each get here yields a fresh instance unless the caller caches it.
 */
package app.personal.personage.module;

import app.personal.personage.presenter.PersonagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonageModule_ProvidePresenterFactory implements Factory<PersonagePresenter> {
  private final PersonageModule module;

  public PersonageModule_ProvidePresenterFactory(PersonageModule module) {
    this.module = module;
  }

  @Override
  public PersonagePresenter get() {
    return proxyProvidePresenter(module);
  }

  public static PersonageModule_ProvidePresenterFactory create(PersonageModule module) {
    return new PersonageModule_ProvidePresenterFactory(module);
  }

  public static PersonagePresenter proxyProvidePresenter(PersonageModule instance) {
    // A null from providePresenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
