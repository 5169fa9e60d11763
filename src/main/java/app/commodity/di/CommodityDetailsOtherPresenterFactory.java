package app.commodity.di;

import app.commodity.detail.presenter.CommodityDetailsPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityDetailsOtherPresenterFactory implements Factory<CommodityDetailsPresenter2> {
  private final CommodityDetailsOtherModule module;

  public CommodityDetailsOtherPresenterFactory(CommodityDetailsOtherModule module) {
    this.module = module;
  }

  public static CommodityDetailsOtherPresenterFactory create(CommodityDetailsOtherModule module) {
    return new CommodityDetailsOtherPresenterFactory(module);
  }

  public static CommodityDetailsPresenter2 proxyProvideOtherPresenter(CommodityDetailsOtherModule instance) {
    return Preconditions.checkNotNull(instance.provideOtherPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommodityDetailsPresenter2 get() {
    return proxyProvideOtherPresenter(module);
  }
}
