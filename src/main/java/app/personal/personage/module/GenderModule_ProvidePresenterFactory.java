/*
 * Adapts GenderModule.providePresenter to Dagger's Factory; the module builds a new
 * GenderPresenter on every call, so any reuse of one presenter comes from the caller rather than
 * from get.
 */
package app.personal.personage.module;

import app.personal.personage.presenter.GenderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenderModule_ProvidePresenterFactory implements Factory<GenderPresenter> {
  private final GenderModule module;

  public GenderModule_ProvidePresenterFactory(GenderModule module) {
    this.module = module;
  }

  @Override
  public GenderPresenter get() {
    return proxyProvidePresenter(module);
  }

  public static GenderModule_ProvidePresenterFactory create(GenderModule module) {
    return new GenderModule_ProvidePresenterFactory(module);
  }

  public static GenderPresenter proxyProvidePresenter(GenderModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
