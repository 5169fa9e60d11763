/*
 * Exposes DailyTaskModule's presenter provider as a Dagger Factory; it holds the module and passes
 * each get call to the static providePresenter.
 */
package cn.landanor.mobile.ui.task.module;

import cn.landanor.mobile.ui.task.presenter.DailyTaskPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyTaskModule_ProvidePresenterFactory implements Factory<DailyTaskPresenter> {
  private final DailyTaskModule module;

  public DailyTaskModule_ProvidePresenterFactory(DailyTaskModule module) {
    this.module = module;
  }

  @Override
  public DailyTaskPresenter get() {
    return providePresenter(module);
  }

  public static DailyTaskModule_ProvidePresenterFactory create(DailyTaskModule module) {
    return new DailyTaskModule_ProvidePresenterFactory(module);
  }

  public static DailyTaskPresenter providePresenter(DailyTaskModule instance) {
    // Each call invokes the module method, which constructs a fresh DailyTaskPresenter; the null
    // check throws a NullPointerException with this message if that method ever returned null.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
