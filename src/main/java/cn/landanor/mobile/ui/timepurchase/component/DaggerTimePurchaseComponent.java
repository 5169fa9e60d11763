/*
 * Assembles the time-purchase dependency graph: Builder collects a TimePurchaseModule and an
 * AppComponent, and build() constructs the component once both are present. initialize wraps the
 * module's presenter factory in DoubleCheck. The presenter is therefore created on first request,
 * and that same instance is shared by inject() and presenter() for the life of this component.
 */
package cn.landanor.mobile.ui.timepurchase.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.timepurchase.TimePurchaseActivity;
import cn.landanor.mobile.ui.timepurchase.TimePurchaseActivity_MembersInjector;
import cn.landanor.mobile.ui.timepurchase.module.TimePurchaseModule;
import cn.landanor.mobile.ui.timepurchase.module.TimePurchaseModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.timepurchase.presenter.TimePurchasePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTimePurchaseComponent implements TimePurchaseComponent {
  // Set once in initialize and holds the scoped presenter. Every get() after the first returns the
  // instance made by TimePurchaseModule.providePresenter.
  private Provider<TimePurchasePresenter> providePresenterProvider;

  private DaggerTimePurchaseComponent(TimePurchaseModule timePurchaseModuleParam,
      AppComponent appComponentParam) {

    initialize(timePurchaseModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TimePurchaseModule timePurchaseModuleParam,
                          final AppComponent appComponentParam) {
    this.providePresenterProvider = DoubleCheck.provider(TimePurchaseModule_ProvidePresenterFactory.create(timePurchaseModuleParam));
  }

  @Override
  public TimePurchaseActivity inject(TimePurchaseActivity activity) {
    return injectTimePurchaseActivity(activity);
  }

  @Override
  public TimePurchasePresenter presenter() {
    return providePresenterProvider.get();
  }

  private TimePurchaseActivity injectTimePurchaseActivity(TimePurchaseActivity instance) {
    // Assigns the presenter field directly on the activity. Injecting a second activity through
    // the same component would give it the same presenter.
    TimePurchaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TimePurchaseModule timePurchaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder timePurchaseModule(TimePurchaseModule timePurchaseModule) {
      // checkNotNull throws NullPointerException on a null argument, so a null module fails at
      // this call rather than in build().
      this.timePurchaseModule = Preconditions.checkNotNull(timePurchaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must be called first. A missing one throws IllegalStateException naming its
     * type, and the module is checked before the AppComponent.
     */
    public TimePurchaseComponent build() {
      if (timePurchaseModule == null) {
        throw new IllegalStateException(cn.landanor.mobile.ui.timepurchase.module.TimePurchaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(cn.landanor.mobile.ui.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimePurchaseComponent(timePurchaseModule, appComponent);
    }
  }
}
