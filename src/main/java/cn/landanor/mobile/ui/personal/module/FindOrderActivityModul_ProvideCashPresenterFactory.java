/*
 * Dagger factory that returns the FindOrderActivity held by a FindOrderActivityModul. Both get and
 * the static provideCashPresenter delegate to the module's method of the same name.
 * Preconditions.checkNotNull throws with the given message if that method returns null.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.FindOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindOrderActivityModul_ProvideCashPresenterFactory implements Factory<FindOrderActivity> {
  private final FindOrderActivityModul module;

  public FindOrderActivityModul_ProvideCashPresenterFactory(FindOrderActivityModul module) {
    this.module = module;
  }

  @Override
  public FindOrderActivity get() {
    return provideCashPresenter(module);
  }

  public static FindOrderActivityModul_ProvideCashPresenterFactory create(
      FindOrderActivityModul module) {
    return new FindOrderActivityModul_ProvideCashPresenterFactory(module);
  }

  public static FindOrderActivity provideCashPresenter(FindOrderActivityModul module) {
    return Preconditions.checkNotNull(
        module.provideCashPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
