/*
 * Dagger factory for the presenter: each get goes through proxyProvidePresenter and so calls
 * providePresenter again, building a new presenter unless a caching provider wraps this factory.
 */
package app.ui.home.pingduoduo.module;

import app.ui.home.pingduoduo.presenter.PingDuoDuoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PingDuoDuoActivityModule_ProvidePresenterFactory implements Factory<PingDuoDuoPresenter> {
  private final PingDuoDuoActivityModule module;

  public PingDuoDuoActivityModule_ProvidePresenterFactory(PingDuoDuoActivityModule module) {
    this.module = module;
  }

  @Override
  public PingDuoDuoPresenter get() {
    return proxyProvidePresenter(module);
  }

  public static PingDuoDuoActivityModule_ProvidePresenterFactory create(
      PingDuoDuoActivityModule module) {
    return new PingDuoDuoActivityModule_ProvidePresenterFactory(module);
  }

  public static PingDuoDuoPresenter proxyProvidePresenter(PingDuoDuoActivityModule instance) {
    // A null from providePresenter is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
