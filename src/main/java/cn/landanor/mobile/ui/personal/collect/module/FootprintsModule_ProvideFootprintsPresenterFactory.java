/*
 * Dagger factory for FootprintsPresenter that delegates to FootprintsModule. It holds no cache, so
 * each get() asks the module again, and the module builds a new presenter on every call; any
 * single-instance behaviour must come from whatever wraps this factory.
 */
package cn.landanor.mobile.ui.personal.collect.module;

import cn.landanor.mobile.ui.personal.collect.presenter.FootprintsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FootprintsModule_ProvideFootprintsPresenterFactory
    implements Factory<FootprintsPresenter> {
  private final FootprintsModule module;

  public FootprintsModule_ProvideFootprintsPresenterFactory(FootprintsModule module) {
    this.module = module;
  }

  @Override
  public FootprintsPresenter get() {
    return provideFootprintsPresenter(module);
  }

  public static FootprintsModule_ProvideFootprintsPresenterFactory create(
      FootprintsModule module) {
    return new FootprintsModule_ProvideFootprintsPresenterFactory(module);
  }

  public static FootprintsPresenter provideFootprintsPresenter(FootprintsModule module) {
    return Preconditions.checkNotNull(
        module.provideFootprintsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
