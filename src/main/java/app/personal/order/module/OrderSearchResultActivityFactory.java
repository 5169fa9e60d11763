/*
 * Supplies OrderSearchResultActivity to Dagger through its Factory interface, backed by one
 * OrderSearchResultActivityModule. The static provideActivity and the instance get both return the
 * module's activity. create is a static shortcut for the constructor.
 */
package app.personal.order.module;

import cn.landanor.mobile.ui.personal.order.OrderSearchResultActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSearchResultActivityFactory implements Factory<OrderSearchResultActivity> {
  private final OrderSearchResultActivityModule module;

  public OrderSearchResultActivityFactory(OrderSearchResultActivityModule module) {
    this.module = module;
  }

  public static OrderSearchResultActivityFactory create(OrderSearchResultActivityModule module) {
    return new OrderSearchResultActivityFactory(module);
  }

  public static OrderSearchResultActivity provideActivity(OrderSearchResultActivityModule instance) {
    // If the module returns null, this fails at once with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderSearchResultActivity get() {
    return provideActivity(module);
  }
}
