/*
 * Dagger module for OrderSearchResultActivity: one binding returns the activity it holds, the
 * other creates an OrderSearchResultActivityPresenter from that activity and its AppComponent.
 * Both carry @ActivityScope.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.OrderSearchResultActivity;
import cn.landanor.mobile.ui.personal.order.presenter.OrderSearchResultActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderSearchResultActivityModule {
  private OrderSearchResultActivity activity;
  private AppComponent appComponent;

  public OrderSearchResultActivityModule(OrderSearchResultActivity activity) {
    this.activity = activity;
    // Captures appComponent from the activity at construction, so it must be assigned first.
    appComponent = activity.appComponent;
  }

  /**
   * Returns the activity itself under the OrderSearchResultActivity type; the presenter comes from
   * the method below.
   */
  @Provides @ActivityScope OrderSearchResultActivity provideOrderSearchResultPresenter() {
    return activity;
  }

  @Provides @ActivityScope OrderSearchResultActivityPresenter provideOrderSearchResultActivityPresenter() {
    return new OrderSearchResultActivityPresenter(activity,appComponent);
  }
}
