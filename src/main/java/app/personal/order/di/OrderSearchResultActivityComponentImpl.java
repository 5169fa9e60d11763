/*
 * Gives an OrderSearchResultActivity its presenter, which here is an OrderDetailPresenter produced
 * through the module's OrderSearchResultPresenterFactory. Builder gathers the module and an
 * AppComponent, build() verifies both, and the constructor runs initialize to place that factory
 * behind a caching provider. inject writes the provider's presenter into the activity, and
 * getPresenter reads the same provider, so both give out one presenter per component object.
 */
package app.personal.order.di;

import app.personal.order.injection.OrderSearchResultActivityMembersInjector;
import app.personal.order.module.OrderSearchResultActivityModule;
import app.personal.order.module.OrderSearchResultPresenterFactory;
import app.order.presenter.OrderDetailPresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.OrderSearchResultActivity;
import cn.landanor.mobile.ui.personal.order.component.OrderSearchResultActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSearchResultActivityComponentImpl implements OrderSearchResultActivityComponent {
  /**
   * Holds the cached provider; filled only in initialize, which runs inside the private
   * constructor before build() returns the object.
   */
  private Provider<OrderDetailPresenter> presenterProvider;

  private OrderSearchResultActivityComponentImpl(OrderSearchResultActivityModule orderSearchResultActivityModuleParam, AppComponent appComponent) {
    this.initialize(orderSearchResultActivityModuleParam, appComponent);
  }

  public static Builder builder() {
    return new OrderSearchResultActivityComponentImpl.Builder();
  }

  private void initialize(final OrderSearchResultActivityModule orderSearchResultActivityModuleParam, final AppComponent appComponent) {
    // The first get() builds the presenter from the module; every later get() returns that same
    // object.
    this.presenterProvider = DoubleCheck.provider(OrderSearchResultPresenterFactory.create(orderSearchResultActivityModuleParam));
  }

  private OrderSearchResultActivity injectOrderSearchResultActivity(OrderSearchResultActivity instance) {
    OrderSearchResultActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public OrderDetailPresenter getPresenter() {
    return presenterProvider.get();
  }

  @Override
  public OrderSearchResultActivity inject(OrderSearchResultActivity activity) {
    return injectOrderSearchResultActivity(activity);
  }

  public static final class Builder {
    private OrderSearchResultActivityModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder orderSearchResultActivityModule(OrderSearchResultActivityModule orderSearchResultActivityModule) {
      this.module = Preconditions.checkNotNull(orderSearchResultActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderSearchResultActivityComponent build() {
      // A skipped setter makes build() throw IllegalStateException; null arguments were already
      // rejected by the setters.
      Preconditions.checkBuilderRequirement(module, OrderSearchResultActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderSearchResultActivityComponentImpl(module, appComponent);
    }
  }

}
