/*
 * Adapts the product list module's presenter method to a Factory. It calls the module on each
 * get(), so every call constructs a separate presenter.
 */
package cn.landanor.mobile.ui.home.pingduoduo.module;

import cn.landanor.mobile.ui.home.pingduoduo.presenter.PingDuoDuoProductListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PingDuoDuoProductListModule_ProvidePresenterFactory
    implements Factory<PingDuoDuoProductListPresenter> {
  private final PingDuoDuoProductListModule module;

  public PingDuoDuoProductListModule_ProvidePresenterFactory(PingDuoDuoProductListModule module) {
    this.module = module;
  }

  @Override
  public PingDuoDuoProductListPresenter get() {
    return providePresenter(module);
  }

  public static PingDuoDuoProductListModule_ProvidePresenterFactory create(
      PingDuoDuoProductListModule module) {
    return new PingDuoDuoProductListModule_ProvidePresenterFactory(module);
  }

  public static PingDuoDuoProductListPresenter providePresenter(PingDuoDuoProductListModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module ever returns
    // null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
