/*
 * Provides a HungryActivity with its HungryPresenter through a Dagger component. Callers go
 * through builder(), set a HungryModule and an AppComponent, and call build. Construction then
 * runs initialize, which caches the module's presenter factory behind DoubleCheck so inject and
 * presenter share one presenter per component.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.HungryActivity;
import cn.landanor.mobile.ui.home.recommend.HungryActivity_MembersInjector;
import cn.landanor.mobile.ui.home.recommend.module.HungryModule;
import cn.landanor.mobile.ui.home.recommend.module.HungryModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.recommend.presenter.HungryPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHungryComponent implements HungryComponent {
  private Provider<HungryPresenter> providePresenterProvider;

  private DaggerHungryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module reference is read here, so the module is fixed at build time, and setting a
    // different one on the builder later does not affect this component.
    this.providePresenterProvider = DoubleCheck.provider(HungryModule_ProvidePresenterFactory.create(builder.hungryModule));
  }

  @Override
  public HungryActivity inject(HungryActivity activity) {
    return injectHungryActivity(activity);
  }

  @Override
  public HungryPresenter presenter() {
    return providePresenterProvider.get();
  }

  private HungryActivity injectHungryActivity(HungryActivity instance) {
    HungryActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    // Returns the argument itself so callers can chain on the injected activity.
    return instance;
  }

  public static final class Builder {
    private HungryModule hungryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Setters may be called repeatedly, and the last non-null value wins.
     */
    public Builder hungryModule(HungryModule hungryModule) {
      this.hungryModule = Preconditions.checkNotNull(hungryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HungryComponent build() {
      Preconditions.checkBuilderRequirement(hungryModule, HungryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHungryComponent(this);
    }
  }
}
