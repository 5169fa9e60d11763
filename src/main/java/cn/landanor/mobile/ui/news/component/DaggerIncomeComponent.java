/*
 * Builds the object graph for the income screen. Builder gathers an IncomeModule and an
 * AppComponent, and build() verifies that both were supplied. initialize then sets up a single
 * cached presenter provider. inject and getPresenter share that provider, so the activity and
 * callers of getPresenter see one IncomePresenter per component.
 */
package cn.landanor.mobile.ui.news.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.news.IncomeActivity;
import cn.landanor.mobile.ui.news.IncomeActivity_MembersInjector;
import cn.landanor.mobile.ui.news.module.IncomeModule;
import cn.landanor.mobile.ui.news.module.IncomeModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.news.presenter.IncomePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIncomeComponent implements IncomeComponent {
  /**
   * Assigned only in initialize, which the private constructor runs before the component can be
   * returned to any caller.
   */
  private Provider<IncomePresenter> providePresenterProvider;

  private DaggerIncomeComponent(IncomeModule incomeModuleParam, AppComponent appComponentParam) {
    initialize(incomeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final IncomeModule incomeModuleParam,
      final AppComponent appComponentParam) {
    // Wrapping in DoubleCheck turns the module factory, which builds a new presenter each time,
    // into a thread-safe once-only provider.
    this.providePresenterProvider =
        DoubleCheck.provider(IncomeModule_ProvidePresenterFactory.create(incomeModuleParam));
  }

  @Override
  public IncomeActivity inject(IncomeActivity activity) {
    return injectIncomeActivity(activity);
  }

  @Override
  public IncomePresenter getPresenter() {
    return presenter();
  }

  public IncomePresenter presenter() {
    return providePresenterProvider.get();
  }

  private IncomeActivity injectIncomeActivity(IncomeActivity instance) {
    // Passes the memoized presenter straight to the static field injector.
    IncomeActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IncomeModule incomeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder incomeModule(IncomeModule incomeModule) {
      // Rejects null immediately with NullPointerException.
      this.incomeModule = Preconditions.checkNotNull(incomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IncomeComponent build() {
      // If either setter was skipped, this throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(incomeModule, IncomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIncomeComponent(incomeModule, appComponent);
    }
  }
}
