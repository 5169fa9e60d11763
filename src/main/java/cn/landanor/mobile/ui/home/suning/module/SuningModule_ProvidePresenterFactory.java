/*
 * Factory that asks SuningModule for a new SuningPresenter on each get call; reuse of one instance
 * comes from the DoubleCheck wrapper in the component.
 */
package cn.landanor.mobile.ui.home.suning.module;

import cn.landanor.mobile.ui.home.suning.presenter.SuningPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuningModule_ProvidePresenterFactory implements Factory<SuningPresenter> {
  private final SuningModule module;

  public SuningModule_ProvidePresenterFactory(SuningModule module) {
    this.module = module;
  }

  @Override
  public SuningPresenter get() {
    return providePresenter(module);
  }

  public static SuningModule_ProvidePresenterFactory create(SuningModule module) {
    return new SuningModule_ProvidePresenterFactory(module);
  }

  public static SuningPresenter providePresenter(SuningModule instance) {
    // A null from providePresenter throws NullPointerException with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
