/*
 * Supplies OrderSearchResultActivity with an OrderDetailPresenter that
 * OrderSearchResultPresenterFactory builds from an OrderSearchResultActivityModule. Construction
 * goes builder(), both setters, then build(); the private constructor calls initialize to set up
 * the memoizing provider. After that, inject writes the presenter into the activity and
 * getPresenter returns it, and the two can be called in either order.
 */
package cn.landanor.mobile.ui.personal.order.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.OrderSearchResultActivity;
import cn.landanor.mobile.ui.personal.order.OrderSearchResultActivity_MembersInjector;
import app.personal.order.module.OrderSearchResultActivityModule;
import app.personal.order.module.OrderSearchResultPresenterFactory;
import app.order.presenter.OrderDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps a single OrderDetailPresenter for the life of this component. The injected
 * activity and getPresenter() receive the same instance, and another
 * component gets a separate one.
 */
public final class DaggerOrderSearchResultActivityComponent implements OrderSearchResultActivityComponent {
  /**
   * Only initialize assigns this field, and initialize runs inside the constructor, so the field
   * is set before any public method can be reached.
   */
  private Provider<OrderDetailPresenter> provideOrderSearchResultActivityPresenterProvider;

  private DaggerOrderSearchResultActivityComponent(
      OrderSearchResultActivityModule orderSearchResultActivityModuleParam,
      AppComponent appComponent) {
    initialize(orderSearchResultActivityModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final OrderSearchResultActivityModule orderSearchResultActivityModuleParam,
      final AppComponent appComponent) {
    // DoubleCheck guards the first creation with locking, so two threads making the first call at
    // the same time still get one presenter.
    this.provideOrderSearchResultActivityPresenterProvider = DoubleCheck.provider(OrderSearchResultPresenterFactory.create(orderSearchResultActivityModuleParam));
  }

  @Override
  public OrderSearchResultActivity inject(OrderSearchResultActivity orderSearchResultActivity) {
    OrderSearchResultActivity injectedOrderSearchResultActivity = injectOrderSearchResultActivity(orderSearchResultActivity);
    return injectedOrderSearchResultActivity;
  }

  @Override
  public OrderDetailPresenter getPresenter() {
    return provideOrderSearchResultActivityPresenterProvider.get();
  }

  private OrderSearchResultActivity injectOrderSearchResultActivity(
      OrderSearchResultActivity instance) {
    // Example: if getPresenter() is called before inject, it creates the presenter, and inject
    // then assigns that same object rather than a second one.
    OrderSearchResultActivity_MembersInjector.injectPresenter(instance, provideOrderSearchResultActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private OrderSearchResultActivityModule orderSearchResultActivityModule;

    private Builder() {
    }

    public Builder orderSearchResultActivityModule(
        OrderSearchResultActivityModule orderSearchResultActivityModule) {
      // Passing null throws at once, while never calling this setter is caught later by build.
      this.orderSearchResultActivityModule = Preconditions.checkNotNull(orderSearchResultActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderSearchResultActivityComponent build() {
      Preconditions.checkBuilderRequirement(orderSearchResultActivityModule, OrderSearchResultActivityModule.class);
      // appComponent must also be set; build throws an IllegalStateException if it is still null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderSearchResultActivityComponent(orderSearchResultActivityModule, appComponent);
    }
  }
}
