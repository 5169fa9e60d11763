/*
 * Dagger factory for the presenter binding: get() delegates to the static providePresenter, which
 * calls the module and rejects null. Nothing is cached here, so each get() yields a newly built
 * presenter unless a caching provider wraps the factory.
 */
package cn.landanor.mobile.ui.web.module;

import cn.landanor.mobile.ui.web.presenter.UniversaWebPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UniversaWebModule_ProvidePresenterFactory implements Factory<UniversaWebPresenter> {
  private final UniversaWebModule module;

  public UniversaWebModule_ProvidePresenterFactory(UniversaWebModule module) {
    this.module = module;
  }

  @Override
  public UniversaWebPresenter get() {
    return providePresenter(module);
  }

  public static UniversaWebModule_ProvidePresenterFactory create(UniversaWebModule module) {
    return new UniversaWebModule_ProvidePresenterFactory(module);
  }

  public static UniversaWebPresenter providePresenter(UniversaWebModule instance) {
    // The module builds its result with new, so this check cannot fail for the module shown.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
