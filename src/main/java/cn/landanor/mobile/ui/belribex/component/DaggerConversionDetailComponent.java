/*
 * Builds the graph that gives a ConversionDetailsActivity its presenter. The Builder needs a
 * ConversionDetailsModule and an AppComponent, and build() checks that both are present before the
 * private constructor calls initialize(). initialize() wraps the module's presenter factory once,
 * and inject() and getPresenter() both draw from that stored provider afterwards. Because of that,
 * an activity injected here and any caller of getPresenter() see the same presenter instance.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.ConversionDetailsActivity;
import cn.landanor.mobile.ui.belribex.ConversionDetailsActivity_MembersInjector;
import ui.belribex.di.ConversionDetailsModule;
import ui.belribex.di.ConversionDetailsPresenterFactory;
import app.belribex.activity11.ConversionDetailsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConversionDetailComponent implements ConversionDetailComponent {
  /**
   * Written once in initialize() and read by inject() and getPresenter(); it stays null only while
   * construction is still running.
   */
  private Provider<ConversionDetailsPresenter> providePresenterProvider;

  private DaggerConversionDetailComponent(ConversionDetailsModule conversionDetailModuleParam,
      AppComponent appComponentParam) {
    initialize(conversionDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ConversionDetailsModule conversionDetailModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck keeps the first presenter it makes, so every inject() and getPresenter() call on
    // one component returns the same instance.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ConversionDetailsPresenterFactory.create(
                conversionDetailModuleParam));
  }

  @Override
  public ConversionDetailsActivity inject(ConversionDetailsActivity conversionDetailsActivity) {
    // Hands back the same activity object it received, with its presenter field now filled.
    return injectConversionDetailsActivity(conversionDetailsActivity);
  }

  @Override
  public ConversionDetailsPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  private ConversionDetailsActivity injectConversionDetailsActivity(
      ConversionDetailsActivity instance) {
    // Calls the injector's static method with the component's own provider instead of building a
    // MembersInjector.
    ConversionDetailsActivity_MembersInjector.injectPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ConversionDetailsModule conversionDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder conversionDetailModule(ConversionDetailsModule conversionDetailModule) {
      // A null argument throws at once here, so build() only ever sees a non-null module or an
      // unset field.
      this.conversionDetailModule = Preconditions.checkNotNull(conversionDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Order of the setter calls does not matter, but both are required; a builder with only the
     * module set throws IllegalStateException naming AppComponent.
     */
    public ConversionDetailComponent build() {
      if (conversionDetailModule == null) {
        // The message uses the module's canonical class name followed by " must be set".
        throw new IllegalStateException(
            ConversionDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConversionDetailComponent(conversionDetailModule, appComponent);
    }
  }
}
