/*
 * Builds the RedPocketActivity dependency graph with Dagger. The Builder needs both a
 * RedPocketActivityModule and an AppComponent before build succeeds. initialize wraps the module's
 * presenter factory in DoubleCheck, so the presenter is created on first request and then cached
 * for this component. inject stores that presenter in the activity's mPresenter, and presenter()
 * returns the same instance.
 */
package cn.landanor.mobile.ui.home.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.RedPocketActivity;
import cn.landanor.mobile.ui.home.RedPocketActivity_MembersInjector;
import cn.landanor.mobile.ui.home.module.RedPocketActivityModule;
import cn.landanor.mobile.ui.home.module.RedPocketActivityModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.presenter.RedPocketActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRedPocketActivityComponent implements RedPocketActivityComponent {
  private Provider<RedPocketActivityPresenter> providePresenterProvider;

  private DaggerRedPocketActivityComponent(RedPocketActivityModule redPocketActivityModuleParam, AppComponent appComponentParam) {
    initialize(redPocketActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("MissingRecipeNullability")
  private void initialize(final RedPocketActivityModule redPocketActivityModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck.provider runs the factory at most once per component, thread-safely, which
    // matches the activity scope.
    this.providePresenterProvider = DoubleCheck.provider(RedPocketActivityModule_ProvidePresenterFactory.create(redPocketActivityModuleParam));
  }

  @Override
  public RedPocketActivity inject(RedPocketActivity activity) {
    return injectRedPocketActivity(activity);
  }

  @Override
  public RedPocketActivityPresenter presenter() {
    return providePresenterProvider.get();
  }

  private RedPocketActivity injectRedPocketActivity(RedPocketActivity instance) {
    // Uses the cached provider, so repeated inject calls on the same component share one
    // presenter.
    RedPocketActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RedPocketActivityModule redPocketActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder redPocketActivityModule(RedPocketActivityModule redPocketActivityModule) {
      // checkNotNull throws on a null argument, so a null module is rejected at the setter rather
      // than at build.
      this.redPocketActivityModule = Preconditions.checkNotNull(redPocketActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RedPocketActivityComponent build() {
      // Throws IllegalStateException if either dependency was never supplied.
      Preconditions.checkBuilderRequirement(redPocketActivityModule, RedPocketActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRedPocketActivityComponent(redPocketActivityModule, appComponent);
    }
  }
}
