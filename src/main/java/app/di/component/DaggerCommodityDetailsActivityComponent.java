/*
 * Dagger component for the commodity details screen. The builder requires a CommodityDetailsModule
 * and an AppComponent, and the constructor turns the module's presenter factory into a caching
 * provider. getPresenter and inject read through that one provider, so the activity's field and
 * any later getPresenter call get the same presenter for the life of the component.
 */
package app.di.component;

import app.commodity.detail.presenter.CommodityDetailsPresenter;
import app.commodity.di.CommodityDetailsModule;
import app.commodity.di.CommodityDetailsPresenterFactory;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.commodity.component.CommodityDetailsActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommodityDetailsActivityComponent implements CommodityDetailsActivityComponent {
  /**
   * Assigned once in initialize; both getPresenter and the injection helper depend on it being
   * set.
   */
  private Provider<CommodityDetailsPresenter> providePresenterProvider;

  private DaggerCommodityDetailsActivityComponent(CommodityDetailsModule commodityDetailsModuleParam,
      AppComponent appComponentParam) {
    initialize(commodityDetailsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CommodityDetailsModule commodityDetailsModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck runs the factory at most once per component. Without the wrapper, each get would
    // go straight to the factory.
    this.providePresenterProvider = DoubleCheck.provider(CommodityDetailsPresenterFactory.create(commodityDetailsModuleParam));
  }

  @Override
  public CommodityDetailsPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public CommodityDetailsActivity inject(CommodityDetailsActivity activity) {
    return injectCommodityDetailsActivity(activity);
  }

  private CommodityDetailsActivity injectCommodityDetailsActivity(CommodityDetailsActivity instance) {
    // Writes directly into the activity's field, so that field must stay reachable from this
    // package. inject hands back the same instance it was given.
    instance.commodityPresenter = providePresenterProvider.get();
    return instance;
  }

  public static final class Builder {
    private CommodityDetailsModule commodityDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commodityDetailsModule(CommodityDetailsModule commodityDetailsModule) {
      this.commodityDetailsModule = Preconditions.checkNotNull(commodityDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommodityDetailsActivityComponent build() {
      // Both inputs are required. A missing one throws IllegalStateException naming its class,
      // before any component is built.
      Preconditions.checkBuilderRequirement(commodityDetailsModule, CommodityDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommodityDetailsActivityComponent(commodityDetailsModule, appComponent);
    }
  }
}
