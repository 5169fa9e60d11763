/*
 * Lets Dagger obtain the exchange-detail activity from an ExchangeDetailActivityModule; the
 * instance method get and the static helper share one path through the module's provider and a
 * null check.
 */
package cn.landanor.mobile.ui.task.module;

import cn.landanor.mobile.ui.task.ExchangeDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeDetailActivityModule_ProvideExchangeDetailActivityFactory implements Factory<ExchangeDetailActivity> {
  private final ExchangeDetailActivityModule module;

  public ExchangeDetailActivityModule_ProvideExchangeDetailActivityFactory(ExchangeDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public ExchangeDetailActivity get() {
    return provideExchangeDetailActivity(module);
  }

  public static ExchangeDetailActivityModule_ProvideExchangeDetailActivityFactory create(ExchangeDetailActivityModule module) {
    // create is the static entry point for building the factory and does no work beyond calling
    // the constructor.
    return new ExchangeDetailActivityModule_ProvideExchangeDetailActivityFactory(module);
  }

  public static ExchangeDetailActivity provideExchangeDetailActivity(ExchangeDetailActivityModule instance) {
    // Throws a NullPointerException with this message when the module holds a null activity.
    return Preconditions.checkNotNull(instance.provideExchangeDetailActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
