/*
 * Produces CommodityDetailsPresenter instances from a CommodityDetailsModule; get() and the static
 * proxy both end in providePresenter, whose result is checked for null before it is returned.
 */
package app.commodity.di;

import app.commodity.detail.presenter.CommodityDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityDetailsPresenterFactory implements Factory<CommodityDetailsPresenter> {
  private final CommodityDetailsModule module;

  public CommodityDetailsPresenterFactory(CommodityDetailsModule module) {
    this.module = module;
  }

  public static CommodityDetailsPresenterFactory create(CommodityDetailsModule module) {
    return new CommodityDetailsPresenterFactory(module);
  }

  public static CommodityDetailsPresenter proxyProvidePresenter(CommodityDetailsModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommodityDetailsPresenter get() {
    // Each call yields a fresh presenter, since providePresenter constructs one per call and this
    // factory stores none.
    return proxyProvidePresenter(module);
  }
}
