/*
 * Wraps DailyTaskModule's activity provider as a Dagger Factory; get forwards to the static
 * provideDailyTask, which returns the module's stored activity.
 */
package cn.landanor.mobile.ui.task.module;

import cn.landanor.mobile.ui.task.DailyTaskActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyTaskModule_ProvideDailyTaskFactory implements Factory<DailyTaskActivity> {
  private final DailyTaskModule module;

  public DailyTaskModule_ProvideDailyTaskFactory(DailyTaskModule module) {
    this.module = module;
  }

  @Override
  public DailyTaskActivity get() {
    return provideDailyTask(module);
  }

  public static DailyTaskModule_ProvideDailyTaskFactory create(DailyTaskModule module) {
    return new DailyTaskModule_ProvideDailyTaskFactory(module);
  }

  public static DailyTaskActivity provideDailyTask(DailyTaskModule instance) {
    // The stored activity is returned unchanged; only a null one, from a module built with null,
    // is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDailyTask(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
