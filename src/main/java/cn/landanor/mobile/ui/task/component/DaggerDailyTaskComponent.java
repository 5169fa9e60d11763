/*
 * Implements DailyTaskComponent. The Builder needs both a DailyTaskModule and an AppComponent, and
 * the constructor sets up a single memoized provider for DailyTaskPresenter. Both inject and
 * presenter() read from that provider, so each component instance hands out one presenter.
 */
package cn.landanor.mobile.ui.task.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.task.DailyTaskActivity;
import cn.landanor.mobile.ui.task.DailyTaskActivity_MembersInjector;
import cn.landanor.mobile.ui.task.module.DailyTaskModule;
import cn.landanor.mobile.ui.task.module.DailyTaskModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.task.presenter.DailyTaskPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDailyTaskComponent implements DailyTaskComponent {
  private Provider<DailyTaskPresenter> providePresenterProvider;

  private DaggerDailyTaskComponent(
      DailyTaskModule dailyTaskModuleParam, AppComponent appComponentParam) {

    initialize(dailyTaskModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final DailyTaskModule dailyTaskModuleParam, final AppComponent appComponentParam) {
    // The module's factory runs on the first get() only, and DoubleCheck returns that same
    // presenter afterwards. The AppComponent parameter is not used here.
    this.providePresenterProvider =
        DoubleCheck.provider(DailyTaskModule_ProvidePresenterFactory.create(dailyTaskModuleParam));
  }

  @Override
  public DailyTaskActivity inject(DailyTaskActivity activity) {
    return injectDailyTaskActivity(activity);
  }

  @Override
  public DailyTaskPresenter presenter() {
    return providePresenterProvider.get();
  }

  private DailyTaskActivity injectDailyTaskActivity(DailyTaskActivity instance) {
    // Gives the activity the same presenter instance that presenter() returns.
    DailyTaskActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DailyTaskModule dailyTaskModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder dailyTaskModule(DailyTaskModule dailyTaskModule) {
      // Passing null throws immediately.
      this.dailyTaskModule = Preconditions.checkNotNull(dailyTaskModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DailyTaskComponent build() {
      // Fails with IllegalStateException when the module or AppComponent setter was skipped.
      Preconditions.checkBuilderRequirement(dailyTaskModule, DailyTaskModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDailyTaskComponent(dailyTaskModule, appComponent);
    }
  }
}
