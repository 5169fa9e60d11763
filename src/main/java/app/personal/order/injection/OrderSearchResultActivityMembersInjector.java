/*
 * Injects an OrderDetailPresenter into the presenter field of an OrderSearchResultActivity.
 * injectMembers gets a presenter from the provider supplied to create or the constructor and
 * forwards it to the static injectPresenter, which OrderSearchResultActivityComponentImpl also
 * calls directly with its own cached presenter.
 */
package app.personal.order.injection;

import app.order.presenter.OrderDetailPresenter;
import cn.landanor.mobile.ui.personal.order.OrderSearchResultActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderSearchResultActivityMembersInjector implements MembersInjector<OrderSearchResultActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderSearchResultActivityMembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderSearchResultActivity> create(
      Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderSearchResultActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderSearchResultActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Names the field written below; since the activity is in another package, that field must be
   * public for the assignment to compile.
   */
  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.order.OrderSearchResultActivity.presenter")
  public static void injectPresenter(
      OrderSearchResultActivity instance, OrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
