/*
 * Wires ProfitActivity to a ProfitActivityPresenter. The Builder takes a ProfitActivityModule and
 * an AppComponent; the setters reject null, and build() rejects a value that was never set. The
 * constructor wraps the module's generated factory in a DoubleCheck.
 * personalProfitActivityPresenter() and inject() then share that provider, so one component
 * instance creates the presenter lazily and returns the same object to the activity and to the
 * accessor.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.ProfitActivity;
import cn.landanor.mobile.ui.personal.ProfitActivity_MembersInjector;
import cn.landanor.mobile.ui.personal.module.ProfitActivityModule;
import cn.landanor.mobile.ui.personal.module.ProfitActivityModule_ProvidePersonalFragmentPresenterFactory;
import cn.landanor.mobile.ui.personal.presenter.ProfitActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfitActivityComponent implements ProfitActivityComponent {
  /**
   * Holds the ProfitActivityPresenter provider for this component instance; it is assigned once in
   * initialize().
   */
  private Provider<ProfitActivityPresenter> providePersonalFragmentPresenterProvider;

  private DaggerProfitActivityComponent(ProfitActivityModule profitActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(profitActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProfitActivityModule profitActivityModuleParam,
      final AppComponent appComponentParam) {
    // The factory is invoked on the first get() only, and the result is cached with thread-safe
    // double-checked locking.
    this.providePersonalFragmentPresenterProvider = DoubleCheck.provider(ProfitActivityModule_ProvidePersonalFragmentPresenterFactory.create(profitActivityModuleParam));
  }

  @Override
  public ProfitActivity inject(ProfitActivity activity) {
    // Returns the same activity object after its presenter has been set.
    return injectProfitActivity(activity);
  }

  @Override
  public ProfitActivityPresenter personalProfitActivityPresenter() {
    return providePersonalFragmentPresenterProvider.get();
  }

  /**
   * Only inject() calls this; it reads the same cached provider as the accessor above.
   */
  private ProfitActivity injectProfitActivity(ProfitActivity instance) {
    ProfitActivity_MembersInjector.injectPresenter(instance, providePersonalFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProfitActivityModule profitActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profitActivityModule(ProfitActivityModule profitActivityModule) {
      // Null throws NullPointerException here instead of at build().
      this.profitActivityModule = Preconditions.checkNotNull(profitActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProfitActivityComponent build() {
      // Throws IllegalStateException for a missing module or AppComponent; the last value passed
      // to each setter is the one used.
      Preconditions.checkBuilderRequirement(profitActivityModule, ProfitActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfitActivityComponent(profitActivityModule, appComponent);
    }
  }
}
