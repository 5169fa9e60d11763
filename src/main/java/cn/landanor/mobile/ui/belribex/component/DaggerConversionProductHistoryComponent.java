/*
 * Wires a ConversionProductHistoryActivity to its presenter. The Builder gathers a
 * ConversionProductHistoryModule and an AppComponent, and build() refuses to continue if either is
 * absent. The private constructor calls initialize(), which turns the module's presenter factory
 * into one stored provider. inject() and getPresenter() both read that provider, so the activity
 * and outside callers share the presenter it holds.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.ConversionProductHistoryActivity;
import cn.landanor.mobile.ui.belribex.ConversionProductHistoryActivity_MembersInjector;
import cn.landanor.mobile.ui.belribex.module.ConversionProductHistoryModule;
import cn.landanor.mobile.ui.belribex.module.ConversionProductHistoryModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.belribex.presenter.ConversionProductHistoryPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConversionProductHistoryComponent
    implements ConversionProductHistoryComponent {
  /**
   * Assigned during construction by initialize() and never reassigned; inject() and getPresenter()
   * depend on it being set.
   */
  private Provider<ConversionProductHistoryPresenter> providePresenterProvider;

  private DaggerConversionProductHistoryComponent(
      ConversionProductHistoryModule conversionProductHistoryModuleParam,
      AppComponent appComponentParam) {
    initialize(conversionProductHistoryModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ConversionProductHistoryModule conversionProductHistoryModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck keeps the first presenter the factory returns, so each later get() on this
    // component returns that same instance. Without it, the activity and getPresenter() callers
    // could hold different presenters.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ConversionProductHistoryModule_ProvidePresenterFactory.create(
                conversionProductHistoryModuleParam));
  }

  @Override
  public ConversionProductHistoryActivity inject(
      ConversionProductHistoryActivity conversionProductHistoryActivity) {
    // Returns the activity that was passed in, after its presenter field has been filled.
    return injectConversionProductHistoryActivity(conversionProductHistoryActivity);
  }

  @Override
  public ConversionProductHistoryPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  private ConversionProductHistoryActivity injectConversionProductHistoryActivity(
      ConversionProductHistoryActivity instance) {
    // The static injector method receives the cached presenter, so the activity matches
    // getPresenter().
    ConversionProductHistoryActivity_MembersInjector.injectPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ConversionProductHistoryModule conversionProductHistoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder conversionProductHistoryModule(
        ConversionProductHistoryModule conversionProductHistoryModule) {
      // checkNotNull rejects null immediately, so an unset module in build() means the setter was
      // never called.
      this.conversionProductHistoryModule = Preconditions.checkNotNull(
          conversionProductHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException unless both setters have run; e.g. only
     * conversionProductHistoryModule(...) followed by build() fails with a message naming
     * AppComponent.
     */
    public ConversionProductHistoryComponent build() {
      if (conversionProductHistoryModule == null) {
        throw new IllegalStateException(
            ConversionProductHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() makes a separate component with its own cached presenter, so two builds do
      // not share one.
      return new DaggerConversionProductHistoryComponent(
          conversionProductHistoryModule, appComponent);
    }
  }
}
