/*
 * Dagger factory for CashActivityPresenter. get and the static
 * providePersonalCashActivityPresenter both call the module's provider, which creates a new
 * presenter each time, and this factory keeps no instance of its own. Preconditions.checkNotNull
 * turns a null result into an exception with the given message.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.presenter.CashActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashActivityModule_ProvidePersonalCashActivityPresenterFactory implements Factory<CashActivityPresenter> {
  private final CashActivityModule module;

  public CashActivityModule_ProvidePersonalCashActivityPresenterFactory(CashActivityModule module) {
    this.module = module;
  }

  @Override
  public CashActivityPresenter get() {
    return providePersonalCashActivityPresenter(module);
  }

  public static CashActivityModule_ProvidePersonalCashActivityPresenterFactory create(
      CashActivityModule module) {
    return new CashActivityModule_ProvidePersonalCashActivityPresenterFactory(module);
  }

  public static CashActivityPresenter providePersonalCashActivityPresenter(
      CashActivityModule module) {
    return Preconditions.checkNotNull(
        module.providePersonalCashActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
