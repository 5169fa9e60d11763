/*
 * Creates and holds the MoreActivityPresenter for MoreActivity. The Builder gathers a
 * MoreActivityModule and an AppComponent, build() validates them and calls the private
 * constructor, and initialize caches the module's presenter factory behind DoubleCheck. inject()
 * and presenter() then return the same presenter.
 */
package cn.landanor.mobile.ui.home.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.MoreActivity;
import cn.landanor.mobile.ui.home.MoreActivity_MembersInjector;
import cn.landanor.mobile.ui.home.module.MoreActivityModule;
import cn.landanor.mobile.ui.home.module.MoreActivityModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.presenter.MoreActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoreActivityComponent implements MoreActivityComponent {
  /**
   * Assigned once in initialize; its get() returns the single presenter cached for this component.
   */
  private Provider<MoreActivityPresenter> providePresenterProvider;

  private DaggerMoreActivityComponent(
      MoreActivityModule moreActivityModuleParam,
      AppComponent appComponent) {
    initialize(moreActivityModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final MoreActivityModule moreActivityModuleParam,
      final AppComponent appComponent) {
    // DoubleCheck makes the factory run at most once, on the first get().
    this.providePresenterProvider =
        DoubleCheck.provider(
            MoreActivityModule_ProvidePresenterFactory.create(moreActivityModuleParam));
  }

  @Override
  public MoreActivity inject(MoreActivity activity) {
    return injectMoreActivity(activity);
  }

  @Override
  public MoreActivityPresenter presenter() {
    return providePresenterProvider.get();
  }

  private MoreActivity injectMoreActivity(MoreActivity instance) {
    // The activity receives the cached presenter, so state kept there is visible to presenter()
    // callers too.
    MoreActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MoreActivityModule moreActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder moreActivityModule(MoreActivityModule moreActivityModule) {
      // A null module throws NullPointerException here instead of reaching build().
      this.moreActivityModule = Preconditions.checkNotNull(moreActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MoreActivityComponent build() {
      // Both fields must be set, or build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(moreActivityModule, MoreActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMoreActivityComponent(moreActivityModule, appComponent);
    }
  }
}
