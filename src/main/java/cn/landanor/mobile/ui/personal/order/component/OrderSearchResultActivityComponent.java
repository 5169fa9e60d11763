/*
 * Dagger component that injects OrderSearchResultActivity from OrderSearchResultActivityModule
 * plus the shared AppComponent, scoped per activity, and hands out an OrderDetailPresenter through
 * getPresenter.
 */
package cn.landanor.mobile.ui.personal.order.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.OrderSearchResultActivity;

import dagger.Component;

import app.personal.order.module.OrderSearchResultActivityModule;
import app.order.presenter.OrderDetailPresenter;

@ActivityScope
@Component(modules = OrderSearchResultActivityModule.class, dependencies = AppComponent.class)
public interface OrderSearchResultActivityComponent {
    OrderDetailPresenter getPresenter();

    OrderSearchResultActivity inject(OrderSearchResultActivity activity);
}
