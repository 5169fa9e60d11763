/*
 * Hands Dagger the NumberActivity that NumberActivityModule holds. Both get() and the static
 * provideNumberActivity call the module, and the factory keeps only that module reference.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.NumberActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NumberActivityModule_ProvideNumberActivityFactory implements Factory<NumberActivity> {
  private final NumberActivityModule module;

  public NumberActivityModule_ProvideNumberActivityFactory(NumberActivityModule module) {
    this.module = module;
  }

  @Override
  public NumberActivity get() {
    return provideNumberActivity(module);
  }

  public static NumberActivityModule_ProvideNumberActivityFactory create(NumberActivityModule module) {
    return new NumberActivityModule_ProvideNumberActivityFactory(module);
  }

  public static NumberActivity provideNumberActivity(NumberActivityModule module) {
    // The module returns the activity given to its constructor, so a module built with null fails
    // here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideNumberActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
