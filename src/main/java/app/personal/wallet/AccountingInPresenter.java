/*
 * Stores the accounting-in activity and the app component passed in at construction; no method
 * here reads either field or sends a request.
 */
package app.personal.wallet;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.AccountingInActivity;

public class AccountingInPresenter extends BasePresenter {

    private AccountingInActivity activity;
    private AppComponent appComponent;

    public AccountingInPresenter(AccountingInActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }
}
