package app.commodity.di;

import app.commodity.detail.presenter.CommodityDetailsPresenter;

import dagger.internal.Factory;
import g.a.i_2;

public final class CommodityDetailsPresenterFactory implements Factory<CommodityDetailsPresenter> {
  private final CommodityDetailsModule module;

  public CommodityDetailsPresenterFactory(CommodityDetailsModule module) {
    this.module = module;
  }

  public static CommodityDetailsPresenterFactory create(CommodityDetailsModule module) {
    return new CommodityDetailsPresenterFactory(module);
  }

  public static CommodityDetailsPresenter proxyProvidePresenter(CommodityDetailsModule instance) {
    return i_2.c(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommodityDetailsPresenter get() {
    return proxyProvidePresenter(module);
  }
}
