/*
 * Supplies ProfitOrderActivity to Dagger through its Factory interface, backed by one
 * ProfitOrderActivityModule. get and the static provideActivity both return the module's activity.
 * create is a static shortcut for the constructor.
 */
package app.personal.order.module;

import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitOrderActivityFactory implements Factory<ProfitOrderActivity> {
  private final ProfitOrderActivityModule module;

  public ProfitOrderActivityFactory(ProfitOrderActivityModule module) {
    this.module = module;
  }

  @Override
  public ProfitOrderActivity get() {
    return provideActivity(module);
  }

  public static ProfitOrderActivityFactory create(ProfitOrderActivityModule module) {
    return new ProfitOrderActivityFactory(module);
  }

  public static ProfitOrderActivity provideActivity(ProfitOrderActivityModule instance) {
    // If the module returns null, this throws at once with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
