/*
 * Dagger factory for the list presenter; get calls proxyProvidePresenter on the stored module, and
 * each such call constructs a fresh presenter through providePresenter.
 */
package app.ui.home.pingduoduo.module;

import app.ui.home.pingduoduo.presenter.PingDuoDuoProductListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PingDuoDuoProductListModule_ProvidePresenterFactory implements Factory<PingDuoDuoProductListPresenter> {
  private final PingDuoDuoProductListModule module;

  public PingDuoDuoProductListModule_ProvidePresenterFactory(PingDuoDuoProductListModule module) {
    this.module = module;
  }

  @Override
  public PingDuoDuoProductListPresenter get() {
    return proxyProvidePresenter(module);
  }

  public static PingDuoDuoProductListModule_ProvidePresenterFactory create(
      PingDuoDuoProductListModule module) {
    return new PingDuoDuoProductListModule_ProvidePresenterFactory(module);
  }

  public static PingDuoDuoProductListPresenter proxyProvidePresenter(
      PingDuoDuoProductListModule instance) {
    // The non-null check turns a null presenter from the module into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
