/*
 * Injects an OrderDetailPresenter into OrderSearchResultActivity's presenter field, so the field's
 * type is the detail presenter and not a search-specific one. injectMembers asks its provider for
 * one value per call and passes it to injectPresenter.
 */
package cn.landanor.mobile.ui.personal.order;

import app.order.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSearchResultActivity_MembersInjector implements MembersInjector<OrderSearchResultActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderSearchResultActivity_MembersInjector(
      Provider<OrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderSearchResultActivity> create(
      Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderSearchResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderSearchResultActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderSearchResultActivity instance,
      OrderDetailPresenter presenter) {
    // Any presenter already in the field is overwritten, so injecting the same activity twice
    // replaces the first value.
    instance.presenter = presenter;
  }
}
