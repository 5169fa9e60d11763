/*
 * Turns the module's presenter method into a Factory. That method constructs a presenter on every
 * call, so each get() here yields a new presenter, and any sharing has to come from a caching
 * wrapper around this factory.
 */
package cn.landanor.mobile.ui.home.pingduoduo.module;

import cn.landanor.mobile.ui.home.pingduoduo.presenter.PingDuoDuoActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PingDuoDuoActivityModule_ProvidePresenterFactory
    implements Factory<PingDuoDuoActivityPresenter> {
  private final PingDuoDuoActivityModule module;

  public PingDuoDuoActivityModule_ProvidePresenterFactory(PingDuoDuoActivityModule module) {
    this.module = module;
  }

  @Override
  public PingDuoDuoActivityPresenter get() {
    return providePresenter(module);
  }

  public static PingDuoDuoActivityModule_ProvidePresenterFactory create(
      PingDuoDuoActivityModule module) {
    return new PingDuoDuoActivityModule_ProvidePresenterFactory(module);
  }

  public static PingDuoDuoActivityPresenter providePresenter(PingDuoDuoActivityModule instance) {
    // A null result fails fast with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
