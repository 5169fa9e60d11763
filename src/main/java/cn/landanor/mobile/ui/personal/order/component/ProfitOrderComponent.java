/*
 * Activity-scoped Dagger component that combines ProfitOrderActivityModule with AppComponent to
 * inject ProfitOrderActivity and supply its ProfitOrderPresenter; inject returns the same activity
 * it fills.
 */
package cn.landanor.mobile.ui.personal.order.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;

import dagger.Component;

import app.personal.order.module.ProfitOrderActivityModule;
import app.order.presenter.ProfitOrderPresenter;

@ActivityScope
@Component(modules = ProfitOrderActivityModule.class, dependencies = AppComponent.class)
public interface ProfitOrderComponent {
    ProfitOrderPresenter getPresenter();
    ProfitOrderActivity inject(ProfitOrderActivity activity);
}
