/*
 * Wraps StartModule.providePresenter as a Factory: get delegates to the static providePresenter,
 * which calls the module and rejects a null result.
 */
package cn.landanor.mobile.ui.start.module;

import cn.landanor.mobile.ui.start.presenter.StartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartModule_ProvidePresenterFactory implements Factory<StartPresenter> {
  private final StartModule module;

  public StartModule_ProvidePresenterFactory(StartModule module) {
    this.module = module;
  }

  @Override
  public StartPresenter get() {
    return providePresenter(module);
  }

  public static StartModule_ProvidePresenterFactory create(StartModule module) {
    return new StartModule_ProvidePresenterFactory(module);
  }

  public static StartPresenter providePresenter(StartModule instance) {
    // A null from the module throws with this message instead of reaching the caller. Each get
    // builds a new presenter unless it is wrapped in a caching provider.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
