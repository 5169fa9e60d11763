/*
 * Produces CommodityDetailsOtherPresenter objects by asking a CommodityDetailsOtherModule each
 * time get() runs; the static proxy wraps provideOtherPresenter in a null check, so a null result
 * becomes a NullPointerException instead of reaching the caller.
 */
package app.commodity.di;

import app.commodity.detail.presenter.CommodityDetailsOtherPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityDetailsOtherPresenterFactory implements Factory<CommodityDetailsOtherPresenter> {
  private final CommodityDetailsOtherModule module;

  public CommodityDetailsOtherPresenterFactory(CommodityDetailsOtherModule module) {
    this.module = module;
  }

  public static CommodityDetailsOtherPresenterFactory create(CommodityDetailsOtherModule module) {
    return new CommodityDetailsOtherPresenterFactory(module);
  }

  public static CommodityDetailsOtherPresenter proxyProvideOtherPresenter(CommodityDetailsOtherModule instance) {
    return Preconditions.checkNotNull(instance.provideOtherPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommodityDetailsOtherPresenter get() {
    // No caching here: each get() yields the new presenter that provideOtherPresenter builds.
    return proxyProvideOtherPresenter(module);
  }
}
