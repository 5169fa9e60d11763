/*
 * Serves the fragment held by a TaskModule through Dagger's Factory interface; get and the static
 * provideTask follow the same path.
 */
package cn.landanor.mobile.ui.task.module;

import cn.landanor.mobile.ui.task.FragmentTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_ProvideTaskFactory implements Factory<FragmentTask> {
  private final TaskModule module;

  public TaskModule_ProvideTaskFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public FragmentTask get() {
    return provideTask(module);
  }

  public static TaskModule_ProvideTaskFactory create(TaskModule module) {
    return new TaskModule_ProvideTaskFactory(module);
  }

  public static FragmentTask provideTask(TaskModule instance) {
    // Returns the fragment given to the module's constructor, or throws a NullPointerException
    // with this message if that fragment was null.
    return Preconditions.checkNotNull(instance.provideTask(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
