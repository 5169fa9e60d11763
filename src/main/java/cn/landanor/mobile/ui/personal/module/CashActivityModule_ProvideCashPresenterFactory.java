/*
 * Dagger factory that yields the CashActivity held by a CashActivityModule. Both get and the
 * static provideCashPresenter delegate to the module. Preconditions.checkNotNull throws with the
 * given message if the module returns null.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.CashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashActivityModule_ProvideCashPresenterFactory implements Factory<CashActivity> {
  private final CashActivityModule module;

  public CashActivityModule_ProvideCashPresenterFactory(CashActivityModule module) {
    this.module = module;
  }

  @Override
  public CashActivity get() {
    return provideCashPresenter(module);
  }

  public static CashActivityModule_ProvideCashPresenterFactory create(CashActivityModule module) {
    return new CashActivityModule_ProvideCashPresenterFactory(module);
  }

  public static CashActivity provideCashPresenter(CashActivityModule module) {
    return Preconditions.checkNotNull(
        module.provideCashPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
