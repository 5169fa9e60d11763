/*
 * Provides ProfitOrderActivity with a ProfitOrderPresenter that ProfitOrderPresenterFactory
 * creates from the ProfitOrderActivityModule. A caller chains builder(), profitOrderModule and
 * appComponent, then build(), which checks both and runs the private constructor. initialize there
 * caches the factory's output behind the provider that inject and getPresenter read.
 */
package cn.landanor.mobile.ui.personal.order.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity_MembersInjector;
import app.order.presenter.ProfitOrderPresenter;
import app.personal.order.module.ProfitOrderActivityModule;
import app.personal.order.module.ProfitOrderPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each component owns one ProfitOrderPresenter, shared by inject and
 * getPresenter(); building a new component gives a new presenter.
 */
public final class DaggerProfitOrderComponent implements ProfitOrderComponent {
  private Provider<ProfitOrderPresenter> provideProfitOrderPresenterProvider;

  private DaggerProfitOrderComponent(ProfitOrderActivityModule profitOrderModuleParam,
      AppComponent appComponent) {
    initialize(profitOrderModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProfitOrderActivityModule profitOrderModuleParam,
      final AppComponent appComponent) {
    // The first get() calls the factory and stores its result; every later get() on this component
    // returns the stored presenter.
    this.provideProfitOrderPresenterProvider = DoubleCheck.provider(ProfitOrderPresenterFactory.create(profitOrderModuleParam));
  }

  @Override
  public ProfitOrderActivity inject(ProfitOrderActivity profitOrderActivity) {
    ProfitOrderActivity injectedProfitOrderActivity = injectProfitOrderActivity(profitOrderActivity);
    return injectedProfitOrderActivity;
  }

  @Override
  public ProfitOrderPresenter getPresenter() {
    return provideProfitOrderPresenterProvider.get();
  }

  private ProfitOrderActivity injectProfitOrderActivity(ProfitOrderActivity instance) {
    // The static injectPresenter assigns the field directly, so this path needs no
    // ProfitOrderActivity_MembersInjector instance.
    ProfitOrderActivity_MembersInjector.injectPresenter(instance, provideProfitOrderPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitOrderActivityModule profitOrderModule;

    private Builder() {
    }

    /**
     * Rejects null right away with a NullPointerException; calling the setter again replaces the
     * module.
     */
    public Builder profitOrderModule(ProfitOrderActivityModule profitOrderModule) {
      this.profitOrderModule = Preconditions.checkNotNull(profitOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProfitOrderComponent build() {
      // A missing value stops build with an IllegalStateException, so the constructor always
      // receives non-null arguments.
      Preconditions.checkBuilderRequirement(profitOrderModule, ProfitOrderActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfitOrderComponent(profitOrderModule, appComponent);
    }
  }
}
