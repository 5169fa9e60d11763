/*
 * Exposes the income module's activity-returning method as a Dagger Factory. The instance get()
 * and the static method share one null check.
 */
package cn.landanor.mobile.ui.news.module;

import cn.landanor.mobile.ui.news.IncomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomeModule_ProvideIncomeFactory implements Factory<IncomeActivity> {
  private final IncomeModule module;

  public IncomeModule_ProvideIncomeFactory(IncomeModule module) {
    this.module = module;
  }

  @Override
  public IncomeActivity get() {
    // Routes through the static method so the null check lives in one place.
    return provideIncome(module);
  }

  public static IncomeModule_ProvideIncomeFactory create(IncomeModule module) {
    return new IncomeModule_ProvideIncomeFactory(module);
  }

  public static IncomeActivity provideIncome(IncomeModule instance) {
    // If the module was built with a null activity, this throws NullPointerException carrying the
    // message shown.
    return Preconditions.checkNotNull(instance.provideIncome(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
