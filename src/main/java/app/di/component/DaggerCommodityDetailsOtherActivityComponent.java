/*
 * Dagger component for the second commodity details screen. It follows the same pattern: a builder
 * that requires CommodityDetailsOtherModule and AppComponent, and a presenter provider made once
 * in initialize. getPresenter and inject share that provider, so the activity's presenter field
 * and later getPresenter calls see one object for as long as this component lives.
 */
package app.di.component;

import app.commodity.detail.presenter.CommodityDetailsOtherPresenter;
import app.commodity.di.CommodityDetailsOtherModule;
import app.commodity.di.CommodityDetailsOtherPresenterFactory;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.ui.commodity.component.CommodityDetailsOtherActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommodityDetailsOtherActivityComponent implements CommodityDetailsOtherActivityComponent {
  /**
   * The only state the component keeps. It is filled in during construction, so it is ready before
   * any inject or getPresenter call.
   */
  private Provider<CommodityDetailsOtherPresenter> providePresenterProvider;

  private DaggerCommodityDetailsOtherActivityComponent(CommodityDetailsOtherModule commodityDetailsOtherModuleParam,
      AppComponent appComponentParam) {
    initialize(commodityDetailsOtherModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CommodityDetailsOtherModule commodityDetailsOtherModuleParam,
      final AppComponent appComponentParam) {
    // Caching wrapper over the module's factory. A second component built from the same module
    // gets its own wrapper, and so asks the factory again.
    this.providePresenterProvider = DoubleCheck.provider(CommodityDetailsOtherPresenterFactory.create(commodityDetailsOtherModuleParam));
  }

  @Override
  public CommodityDetailsOtherPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public CommodityDetailsOtherActivity inject(CommodityDetailsOtherActivity activity) {
    return injectCommodityDetailsOtherActivity(activity);
  }

  private CommodityDetailsOtherActivity injectCommodityDetailsOtherActivity(CommodityDetailsOtherActivity instance) {
    // Injection is a plain field write into the activity's presenter field. The field must be
    // reachable from this package, and calling inject twice assigns the same cached presenter
    // again.
    instance.presenter = providePresenterProvider.get();
    return instance;
  }

  public static final class Builder {
    private CommodityDetailsOtherModule commodityDetailsOtherModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commodityDetailsOtherModule(CommodityDetailsOtherModule commodityDetailsOtherModule) {
      // Passing null throws NullPointerException right away, instead of letting build() report the
      // module as missing.
      this.commodityDetailsOtherModule = Preconditions.checkNotNull(commodityDetailsOtherModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommodityDetailsOtherActivityComponent build() {
      // Throws IllegalStateException naming the first unset input; setter order does not matter,
      // only that both were called.
      Preconditions.checkBuilderRequirement(commodityDetailsOtherModule, CommodityDetailsOtherModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommodityDetailsOtherActivityComponent(commodityDetailsOtherModule, appComponent);
    }
  }
}
