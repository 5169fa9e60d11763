/*
 * Dagger component for CashActivity, built from an AppComponent instance plus CashModule;
 * injectCashActivity fills its @Inject members and returns the same instance, and getPresenter
 * exposes the presenter.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.CashActivity;

import app.personal.wallet.CashPresenter;
import app.ui.personal.di.CashModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CashModule.class)
public interface CashActivityComponent {
    CashPresenter getPresenter();

    CashActivity injectCashActivity(CashActivity activity);
}
