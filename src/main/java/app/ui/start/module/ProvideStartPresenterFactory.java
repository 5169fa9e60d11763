/*
 * Factory that calls StartModule.providePresenter on every get, so each call builds a new
 * StartPresenter; the start component wraps it in DoubleCheck to keep a single one. A null result
 * throws NullPointerException.
 */
package app.ui.start.module;

import app.ui.start.presenter.StartPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProvideStartPresenterFactory implements Factory<StartPresenter> {
  private final StartModule module;

  public ProvideStartPresenterFactory(StartModule module) {
    this.module = module;
  }

  @Override
  public StartPresenter get() {
    return providePresenterChecked(module);
  }

  public static ProvideStartPresenterFactory create(StartModule module) {
    return new ProvideStartPresenterFactory(module);
  }

  public static StartPresenter providePresenterChecked(StartModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
