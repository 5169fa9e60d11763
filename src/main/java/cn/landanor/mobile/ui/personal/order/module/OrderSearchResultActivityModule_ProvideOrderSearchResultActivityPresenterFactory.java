/*
 * Dagger Factory for OrderSearchResultActivityPresenter. The instance get() and the static
 * provider both call OrderSearchResultActivityModule.provideOrderSearchResultActivityPresenter,
 * which constructs a new presenter on every call from the module's activity and AppComponent.
 * Reuse under @ActivityScope comes from whatever wraps this factory.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.personal.order.presenter.OrderSearchResultActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSearchResultActivityModule_ProvideOrderSearchResultActivityPresenterFactory implements Factory<OrderSearchResultActivityPresenter> {
  private final OrderSearchResultActivityModule module;

  public OrderSearchResultActivityModule_ProvideOrderSearchResultActivityPresenterFactory(OrderSearchResultActivityModule module) {
    this.module = module;
  }

  @Override
  public OrderSearchResultActivityPresenter get() {
    // Delegates to the static method so both entry points apply the same null check.
    return provideOrderSearchResultActivityPresenter(module);
  }

  public static OrderSearchResultActivityModule_ProvideOrderSearchResultActivityPresenterFactory create(OrderSearchResultActivityModule module) {
    return new OrderSearchResultActivityModule_ProvideOrderSearchResultActivityPresenterFactory(module);
  }

  public static OrderSearchResultActivityPresenter provideOrderSearchResultActivityPresenter(OrderSearchResultActivityModule module) {
    // Throws NullPointerException with this message on a null return; since the module constructs
    // the presenter with new, this check passes as written.
    return Preconditions.checkNotNull(module.provideOrderSearchResultActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
