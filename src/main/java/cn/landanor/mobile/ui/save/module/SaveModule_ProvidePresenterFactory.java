/*
 * Adapts SaveModule.providePresenter to a Factory: get() and the static providePresenter both call
 * the module and reject a null presenter with a NullPointerException carrying the message below.
 * Each call returns whatever the module builds, which is a new presenter, so any caching has to
 * happen in the component's DoubleCheck wrapper.
 */
package cn.landanor.mobile.ui.save.module;

import cn.landanor.mobile.ui.save.presenter.SavePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveModule_ProvidePresenterFactory implements Factory<SavePresenter> {
  private final SaveModule module;

  public SaveModule_ProvidePresenterFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public SavePresenter get() {
    return providePresenter(module);
  }

  public static SaveModule_ProvidePresenterFactory create(SaveModule module) {
    return new SaveModule_ProvidePresenterFactory(module);
  }

  public static SavePresenter providePresenter(SaveModule instance) {
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
