/*
 * Hands Dagger the SettinActivity that SettinActivityModule holds, through the module's
 * provideCashPresenter. get() and the static method of the same name share the same null check.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.SettinActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettinActivityModule_ProvideCashPresenterFactory implements Factory<SettinActivity> {
  private final SettinActivityModule module;

  public SettinActivityModule_ProvideCashPresenterFactory(SettinActivityModule module) {
    this.module = module;
  }

  @Override
  public SettinActivity get() {
    return provideCashPresenter(module);
  }

  public static SettinActivityModule_ProvideCashPresenterFactory create(SettinActivityModule module) {
    return new SettinActivityModule_ProvideCashPresenterFactory(module);
  }

  public static SettinActivity provideCashPresenter(SettinActivityModule module) {
    // A module built with a null activity fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideCashPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
