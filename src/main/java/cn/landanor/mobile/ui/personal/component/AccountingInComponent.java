/*
 * Dagger component for AccountingInActivity, built from an AppComponent instance plus
 * AccountingInModule; injectAccountingInActivity fills the activity's @Inject members and returns
 * the same instance, and getPresenter exposes the presenter.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.AccountingInActivity;

import app.personal.wallet.AccountingInPresenter;
import app.ui.personal.di.AccountingInModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AccountingInModule.class)
public interface AccountingInComponent {

    AccountingInActivity injectAccountingInActivity(AccountingInActivity activity);

    AccountingInPresenter getPresenter();

}
