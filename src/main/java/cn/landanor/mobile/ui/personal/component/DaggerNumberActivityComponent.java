/*
 * Injects NumberActivity with a NumberActivityPresenter. The Builder holds a NumberActivityModule
 * and an AppComponent, each checked for null when set and for presence when build() runs. The
 * constructor then creates one DoubleCheck-wrapped provider from the module's generated factory.
 * personalNumberActivityPresenter() and the injection path read the same provider, so the
 * activity's field and the accessor share one presenter for the life of the component instance.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.NumberActivity;
import cn.landanor.mobile.ui.personal.NumberActivity_MembersInjector;
import cn.landanor.mobile.ui.personal.module.NumberActivityModule;
import cn.landanor.mobile.ui.personal.module.NumberActivityModule_ProvidePersonalNumberActivityPresenterFactory;
import cn.landanor.mobile.ui.personal.presenter.NumberActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNumberActivityComponent implements NumberActivityComponent {
  /**
   * Memoizing provider owned by this component instance and assigned only in initialize().
   */
  private Provider<NumberActivityPresenter> providePersonalNumberActivityPresenterProvider;

  private DaggerNumberActivityComponent(NumberActivityModule numberActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(numberActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final NumberActivityModule numberActivityModuleParam,
      final AppComponent appComponentParam) {
    // The factory is invoked on the first get() only, and DoubleCheck keeps concurrent first calls
    // from creating two instances.
    this.providePersonalNumberActivityPresenterProvider = DoubleCheck.provider(NumberActivityModule_ProvidePersonalNumberActivityPresenterFactory.create(numberActivityModuleParam));
  }

  @Override
  public NumberActivity inject(NumberActivity activity) {
    // Hands back the same activity object once its presenter is set.
    return injectNumberActivity(activity);
  }

  @Override
  public NumberActivityPresenter personalNumberActivityPresenter() {
    return providePersonalNumberActivityPresenterProvider.get();
  }

  /**
   * Called only from inject(); it takes the presenter from the cached provider, so repeated
   * injection reuses one object.
   */
  private NumberActivity injectNumberActivity(NumberActivity instance) {
    NumberActivity_MembersInjector.injectPresenter(instance, providePersonalNumberActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NumberActivityModule numberActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder numberActivityModule(NumberActivityModule numberActivityModule) {
      // A null module throws NullPointerException immediately instead of waiting for build().
      this.numberActivityModule = Preconditions.checkNotNull(numberActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NumberActivityComponent build() {
      // Throws IllegalStateException if either value is still unset; the setter order is free, and
      // the last call to each setter wins.
      Preconditions.checkBuilderRequirement(numberActivityModule, NumberActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNumberActivityComponent(numberActivityModule, appComponent);
    }
  }
}
