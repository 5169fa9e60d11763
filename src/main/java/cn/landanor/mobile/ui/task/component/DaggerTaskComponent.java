/*
 * Implements TaskComponent for FragmentTask. The Builder takes a TaskModule and an AppComponent,
 * and build verifies both before creating the component. One DoubleCheck provider wraps the
 * module's presenter factory, so inject and presenter() share one TaskPresenter for each
 * component.
 */
package cn.landanor.mobile.ui.task.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.task.FragmentTask;
import cn.landanor.mobile.ui.task.FragmentTask_MembersInjector;
import cn.landanor.mobile.ui.task.module.TaskModule;
import cn.landanor.mobile.ui.task.module.TaskModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.task.presenter.TaskPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTaskComponent implements TaskComponent {
  private Provider<TaskPresenter> providePresenterProvider;

  private DaggerTaskComponent(TaskModule taskModuleParam, AppComponent appComponentParam) {

    initialize(taskModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final TaskModule taskModuleParam, final AppComponent appComponentParam) {
    // After the first get(), the presenter is cached and returned on every later call. The
    // AppComponent is not consulted.
    this.providePresenterProvider =
        DoubleCheck.provider(TaskModule_ProvidePresenterFactory.create(taskModuleParam));
  }

  @Override
  public FragmentTask inject(FragmentTask fragmentTask) {
    return injectFragmentTask(fragmentTask);
  }

  @Override
  public TaskPresenter presenter() {
    return providePresenterProvider.get();
  }

  private FragmentTask injectFragmentTask(FragmentTask instance) {
    // Stores the shared presenter in the fragment's injected field.
    FragmentTask_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TaskModule taskModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder taskModule(TaskModule taskModule) {
      this.taskModule = Preconditions.checkNotNull(taskModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TaskComponent build() {
      // Throws IllegalStateException if taskModule or appComponent was never provided.
      Preconditions.checkBuilderRequirement(taskModule, TaskModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTaskComponent(taskModule, appComponent);
    }
  }
}
