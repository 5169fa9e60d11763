/*
 * Gives a GoldConversionActivity its presenter. The Builder takes a GoldConversionModule and an
 * AppComponent, and build() rejects either one missing. The private constructor calls
 * initialize(), which wraps the module's factory into one cached provider. inject() and
 * presenter() both read that provider, so they hand out the same instance.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.GoldConversionActivity;
import cn.landanor.mobile.ui.belribex.GoldConversionActivity_MembersInjector;
import cn.landanor.mobile.ui.belribex.module.GoldConversionModule;
import cn.landanor.mobile.ui.belribex.module.GoldConversionModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.belribex.presenter.GoldConversionPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoldConversionComponent implements GoldConversionComponent {
  private Provider<GoldConversionPresenter> providePresenterProvider;

  private DaggerGoldConversionComponent(GoldConversionModule goldConversionModuleParam,
      AppComponent appComponentParam) {
    initialize(goldConversionModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final GoldConversionModule goldConversionModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first presenter created, so later get() calls on this component
    // return it instead of calling the factory again.
    this.providePresenterProvider =
        DoubleCheck.provider(
            GoldConversionModule_ProvidePresenterFactory.create(goldConversionModuleParam));
  }

  @Override
  public GoldConversionActivity inject(GoldConversionActivity goldConversionActivity) {
    return injectGoldConversionActivity(goldConversionActivity);
  }

  @Override
  public GoldConversionPresenter presenter() {
    return providePresenterProvider.get();
  }

  private GoldConversionActivity injectGoldConversionActivity(GoldConversionActivity instance) {
    // Uses the static injector with the cached provider, so the activity's field matches
    // presenter().
    GoldConversionActivity_MembersInjector.injectPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoldConversionModule goldConversionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goldConversionModule(GoldConversionModule goldConversionModule) {
      // A null module throws here, before build() is reached.
      this.goldConversionModule = Preconditions.checkNotNull(goldConversionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters are required; a builder with only the module set throws IllegalStateException
     * naming AppComponent.
     */
    public GoldConversionComponent build() {
      if (goldConversionModule == null) {
        throw new IllegalStateException(
            GoldConversionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoldConversionComponent(goldConversionModule, appComponent);
    }
  }
}
