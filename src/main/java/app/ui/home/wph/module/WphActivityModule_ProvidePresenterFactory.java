/*
 * Adapts WphActivityModule.providePresenter to Dagger's Factory interface. Each get() builds a new
 * WphActPresenter through the module, with a null check. DaggerWphComponent gets its single shared
 * instance by wrapping this factory in DoubleCheck.
 */
package app.ui.home.wph.module;

import app.ui.home.wph2.WphActPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WphActivityModule_ProvidePresenterFactory implements Factory<WphActPresenter> {
  private final WphActivityModule module;

  public WphActivityModule_ProvidePresenterFactory(WphActivityModule module) {
    this.module = module;
  }

  @Override
  public WphActPresenter get() {
    return providePresenter(module);
  }

  public static WphActivityModule_ProvidePresenterFactory create(WphActivityModule module) {
    return new WphActivityModule_ProvidePresenterFactory(module);
  }

  public static WphActPresenter providePresenter(WphActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
