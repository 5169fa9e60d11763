/*
 * Presenter for AccountingInActivity; it only stores the activity and the AppComponent it is
 * given, and sends no requests of its own.
 */
package cn.landanor.mobile.ui.personal.presenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.personal.AccountingInActivity;

/**
 * AccountingInActivity的presenter
 */
public class AccountingInPresenter extends BasePresenter {

    private AccountingInActivity activity;
    private AppComponent appComponent;

    public AccountingInPresenter(AccountingInActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

}
