/*
 * Provides the SearchActivityPresenter for SearchActivity. builder() returns a Builder that
 * collects a SearchActivityModule and an AppComponent, and build() validates them and constructs
 * the component. initialize wraps the module's presenter factory in DoubleCheck, so inject() and
 * presenter() hand out one shared presenter.
 */
package cn.landanor.mobile.ui.home.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.SearchActivity;
import cn.landanor.mobile.ui.home.SearchActivity_MembersInjector;
import cn.landanor.mobile.ui.home.module.SearchActivityModule;
import cn.landanor.mobile.ui.home.module.SearchActivityModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.presenter.SearchActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchActivityComponent implements SearchActivityComponent {
  /**
   * Assigned once by initialize; the only source of the presenter.
   */
  private Provider<SearchActivityPresenter> providePresenterProvider;

  private DaggerSearchActivityComponent(
      SearchActivityModule searchActivityModuleParam,
      AppComponent appComponent) {
    initialize(searchActivityModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final SearchActivityModule searchActivityModuleParam,
      final AppComponent appComponent) {
    // The cached provider makes the factory run on the first get() only; each new component starts
    // with its own fresh presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SearchActivityModule_ProvidePresenterFactory.create(searchActivityModuleParam));
  }

  @Override
  public SearchActivity inject(SearchActivity activity) {
    return injectSearchActivity(activity);
  }

  @Override
  public SearchActivityPresenter presenter() {
    return providePresenterProvider.get();
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // Writes the cached presenter into the activity and returns that activity.
    SearchActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchActivityModule searchActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchActivityModule(SearchActivityModule searchActivityModule) {
      // A null module throws NullPointerException immediately.
      this.searchActivityModule = Preconditions.checkNotNull(searchActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchActivityComponent build() {
      // If either setter was skipped, build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(searchActivityModule, SearchActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchActivityComponent(searchActivityModule, appComponent);
    }
  }
}
