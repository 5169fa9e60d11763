/*
 * Wraps TimePurchaseModule.provideTimePurchase as a Factory: get() delegates to the static
 * provideTimePurchase, which asks the module on each call and returns the activity it holds. If
 * that activity is null, it throws NullPointerException with the given message.
 */
package cn.landanor.mobile.ui.timepurchase.module;

import cn.landanor.mobile.ui.timepurchase.TimePurchaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimePurchaseModule_ProvideTimePurchaseFactory implements Factory<TimePurchaseActivity> {
  private final TimePurchaseModule module;

  public TimePurchaseModule_ProvideTimePurchaseFactory(TimePurchaseModule module) {
    this.module = module;
  }

  @Override
  public TimePurchaseActivity get() {
    return provideTimePurchase(module);
  }

  public static TimePurchaseModule_ProvideTimePurchaseFactory create(TimePurchaseModule module) {
    return new TimePurchaseModule_ProvideTimePurchaseFactory(module);
  }

  public static TimePurchaseActivity provideTimePurchase(TimePurchaseModule instance) {
    return Preconditions.checkNotNull(instance.provideTimePurchase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
