/*
 * Builds the object graph for the integral-exchange screen. The Builder needs both an
 * IntegralExchangeModule and an AppComponent, and build() hands them to the private constructor,
 * which sets up a single presenter provider. Injection and presenter() both read that provider, so
 * the activity's presenter field and any later presenter() call on the same component refer to one
 * object.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.IntegralExchangeActivity;
import cn.landanor.mobile.ui.home.recommend.IntegralExchangeActivity_MembersInjector;
import cn.landanor.mobile.ui.home.recommend.module.IntegralExchangeModule;
import cn.landanor.mobile.ui.home.recommend.module.IntegralExchangeModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.recommend.presenter.IntegralExchangePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIntegralExchangeComponent implements IntegralExchangeComponent {
  /**
   * Holds a DoubleCheck-wrapped factory, so the module builds the presenter once per component and
   * every later get() returns that instance.
   */
  private Provider<IntegralExchangePresenter> providePresenterProvider;

  private DaggerIntegralExchangeComponent(IntegralExchangeModule integralExchangeModuleParam,
      AppComponent appComponentParam) {

    initialize(integralExchangeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final IntegralExchangeModule integralExchangeModuleParam,
      final AppComponent appComponentParam) {
    // Wrapping the factory matters here. A bare factory would give inject() and presenter() two
    // different presenters.
    this.providePresenterProvider =
        DoubleCheck.provider(
            IntegralExchangeModule_ProvidePresenterFactory.create(integralExchangeModuleParam));
  }

  @Override
  public IntegralExchangeActivity inject(IntegralExchangeActivity integralExchangeActivity) {
    return injectIntegralExchangeActivity(integralExchangeActivity);
  }

  @Override
  public IntegralExchangePresenter presenter() {
    return providePresenterProvider.get();
  }

  /**
   * Passes the cached presenter to the activity's members injector, which stores it in the
   * activity. The call returns the same activity reference.
   */
  private IntegralExchangeActivity injectIntegralExchangeActivity(
      IntegralExchangeActivity instance) {
    IntegralExchangeActivity_MembersInjector.injectPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IntegralExchangeModule integralExchangeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder integralExchangeModule(IntegralExchangeModule integralExchangeModule) {
      // Rejects null right away with NullPointerException, and calling it again overwrites the
      // earlier module.
      this.integralExchangeModule = Preconditions.checkNotNull(integralExchangeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirement checks throw IllegalStateException for a setter that was never called, so a
     * component is never built with a missing module or parent.
     */
    public IntegralExchangeComponent build() {
      Preconditions.checkBuilderRequirement(integralExchangeModule, IntegralExchangeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegralExchangeComponent(integralExchangeModule, appComponent);
    }
  }
}
