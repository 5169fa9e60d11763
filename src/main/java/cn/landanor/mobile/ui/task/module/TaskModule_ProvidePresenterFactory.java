/*
 * Serves TaskModule's presenter through Dagger's Factory interface, with get forwarding to the
 * static providePresenter.
 */
package cn.landanor.mobile.ui.task.module;

import cn.landanor.mobile.ui.task.presenter.TaskPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_ProvidePresenterFactory implements Factory<TaskPresenter> {
  private final TaskModule module;

  public TaskModule_ProvidePresenterFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public TaskPresenter get() {
    return providePresenter(module);
  }

  public static TaskModule_ProvidePresenterFactory create(TaskModule module) {
    return new TaskModule_ProvidePresenterFactory(module);
  }

  public static TaskPresenter providePresenter(TaskModule instance) {
    // Each call runs the module method and so builds a new TaskPresenter from the module's
    // fragment and component; a null result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
