/*
 * Dagger Factory that yields the OrderSearchResultActivity binding, typed on the activity itself.
 * get() delegates to the static provideOrderSearchResultPresenter, which asks the module for its
 * stored activity and checks that it is non-null before returning it.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.personal.order.OrderSearchResultActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSearchResultActivityModule_ProvideOrderSearchResultPresenterFactory implements Factory<OrderSearchResultActivity> {
  private final OrderSearchResultActivityModule module;

  public OrderSearchResultActivityModule_ProvideOrderSearchResultPresenterFactory(OrderSearchResultActivityModule module) {
    this.module = module;
  }

  @Override
  public OrderSearchResultActivity get() {
    // Returns the same activity instance the module was constructed with on every call.
    return provideOrderSearchResultPresenter(module);
  }

  public static OrderSearchResultActivityModule_ProvideOrderSearchResultPresenterFactory create(OrderSearchResultActivityModule module) {
    return new OrderSearchResultActivityModule_ProvideOrderSearchResultPresenterFactory(module);
  }

  public static OrderSearchResultActivity provideOrderSearchResultPresenter(OrderSearchResultActivityModule module) {
    // Fails with NullPointerException and this message if the module holds a null activity.
    return Preconditions.checkNotNull(module.provideOrderSearchResultPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
