/*
 * Dagger module for AccountingInActivity's activity scope. It provides the activity it was built
 * with and an AccountingInPresenter that wraps that activity and the activity's appComponent.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.AccountingInActivity;
import cn.landanor.mobile.ui.personal.presenter.AccountingInPresenter;

import dagger.Provides;

@dagger.Module
public class AccountingInModule {
    private AccountingInActivity activity;
    private AppComponent appComponent;

    public AccountingInModule(AccountingInActivity activity) {
        this.activity = activity;
        // Read once here, so the activity's appComponent must already be set when this module is
        // constructed.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    AccountingInActivity provideAccountingIn() {
        return activity;
    }

    @Provides
    @ActivityScope
    AccountingInPresenter provideAccountingInPresenter() {
        return new AccountingInPresenter(activity, appComponent);
    }
}
