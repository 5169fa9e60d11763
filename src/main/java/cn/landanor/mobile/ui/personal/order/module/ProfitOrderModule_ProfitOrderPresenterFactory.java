/*
 * Dagger Factory that yields the ProfitOrderActivity binding. get() calls the static
 * ProfitOrderPresenter helper, which calls the module method of that name, returns the activity it
 * holds and rejects a null value.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitOrderModule_ProfitOrderPresenterFactory implements Factory<ProfitOrderActivity> {
  private final ProfitOrderModule module;

  public ProfitOrderModule_ProfitOrderPresenterFactory(ProfitOrderModule module) {
    this.module = module;
  }

  @Override
  public ProfitOrderActivity get() {
    // Goes through the static helper so instance and static callers share one check.
    return ProfitOrderPresenter(module);
  }

  public static ProfitOrderModule_ProfitOrderPresenterFactory create(ProfitOrderModule module) {
    return new ProfitOrderModule_ProfitOrderPresenterFactory(module);
  }

  public static ProfitOrderActivity ProfitOrderPresenter(ProfitOrderModule module) {
    // Throws NullPointerException with this message if the module's activity is null.
    return Preconditions.checkNotNull(module.ProfitOrderPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
