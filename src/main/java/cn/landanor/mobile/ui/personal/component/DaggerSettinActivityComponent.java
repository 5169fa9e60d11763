/*
 * Provides SettinActivity with a SettinActivityPresenter. Setup goes through builder(), which
 * requires a SettinActivityModule and an AppComponent before build() succeeds. The constructor
 * creates one DoubleCheck-wrapped provider from the module's generated factory. The accessor
 * personalProfitSettinActivityPresenter() and the injection path both draw from it, so for one
 * component instance the presenter is built once on first demand and then shared.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.SettinActivity;
import cn.landanor.mobile.ui.personal.SettinActivity_MembersInjector;
import cn.landanor.mobile.ui.personal.module.SettinActivityModule;
import cn.landanor.mobile.ui.personal.module.SettinActivityModule_ProvidePersonalSettinActivityPresenterFactory;
import cn.landanor.mobile.ui.personal.presenter.SettinActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettinActivityComponent implements SettinActivityComponent {
  /**
   * Memoizing provider owned by this component instance; a newly built component creates its own
   * presenter.
   */
  private Provider<SettinActivityPresenter> providePersonalSettinActivityPresenterProvider;

  private DaggerSettinActivityComponent(SettinActivityModule settinActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(settinActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SettinActivityModule settinActivityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck runs the factory on the first get() and returns the stored instance on every
    // later call, with thread-safe creation.
    this.providePersonalSettinActivityPresenterProvider = DoubleCheck.provider(SettinActivityModule_ProvidePersonalSettinActivityPresenterFactory.create(settinActivityModuleParam));
  }

  @Override
  public SettinActivity inject(SettinActivity activity) {
    // Returns the activity passed in, now holding the cached presenter.
    return injectSettinActivity(activity);
  }

  @Override
  public SettinActivityPresenter personalProfitSettinActivityPresenter() {
    return providePersonalSettinActivityPresenterProvider.get();
  }

  /**
   * Reached only from inject(); assigns the presenter through the generated members injector.
   */
  private SettinActivity injectSettinActivity(SettinActivity instance) {
    SettinActivity_MembersInjector.injectPresenter(instance, providePersonalSettinActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettinActivityModule settinActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settinActivityModule(SettinActivityModule settinActivityModule) {
      // A null module throws NullPointerException here, so the failure is reported at the faulty
      // call.
      this.settinActivityModule = Preconditions.checkNotNull(settinActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettinActivityComponent build() {
      // Throws IllegalStateException naming any type that was never set; the setters can be called
      // in either order.
      Preconditions.checkBuilderRequirement(settinActivityModule, SettinActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettinActivityComponent(settinActivityModule, appComponent);
    }
  }
}
