/*
 * Supplies OrderDetailPresenter, not a type named after the search result screen, to Dagger
 * through its Factory interface. get and the static providePresenter both call the module's
 * providePresenter. create wraps the constructor.
 */
package app.personal.order.module;

import app.order.presenter.OrderDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSearchResultPresenterFactory implements Factory<OrderDetailPresenter> {
  private final OrderSearchResultActivityModule module;

  public OrderSearchResultPresenterFactory(OrderSearchResultActivityModule module) {
    this.module = module;
  }

  public static OrderSearchResultPresenterFactory create(OrderSearchResultActivityModule module) {
    return new OrderSearchResultPresenterFactory(module);
  }

  public static OrderDetailPresenter providePresenter(OrderSearchResultActivityModule instance) {
    // Each call builds a new OrderDetailPresenter in the module. A null result throws here with
    // this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderDetailPresenter get() {
    return providePresenter(module);
  }
}
