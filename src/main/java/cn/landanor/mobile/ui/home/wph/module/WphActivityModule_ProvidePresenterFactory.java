/*
 * Exposes the module's presenter method as a factory. Because get forwards to the static
 * providePresenter, which calls the module each time, every call builds a new presenter unless a
 * caching provider wraps the factory; a null result throws.
 */
package cn.landanor.mobile.ui.home.wph.module;

import cn.landanor.mobile.ui.home.wph.presenter.WphActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WphActivityModule_ProvidePresenterFactory implements Factory<WphActivityPresenter> {
  private final WphActivityModule module;

  public WphActivityModule_ProvidePresenterFactory(WphActivityModule module) {
    this.module = module;
  }

  @Override
  public WphActivityPresenter get() {
    return providePresenter(module);
  }

  public static WphActivityModule_ProvidePresenterFactory create(WphActivityModule module) {
    return new WphActivityModule_ProvidePresenterFactory(module);
  }

  public static WphActivityPresenter providePresenter(WphActivityModule module) {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
