/*
 * Supplies the accounting-in screen and its presenter. The presenter gets the same activity and
 * the component captured in the constructor.
 */
package app.ui.personal.di;

import app.personal.wallet.AccountingInPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.AccountingInActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for AccountingInActivity. The app component is copied from the screen when the module is built,
 * so the screen's field must already be set by then.
 */
@Module
public class AccountingInModule {
    private AccountingInActivity activity;
    private AppComponent appComponent;

    public AccountingInModule(AccountingInActivity activity) {
        this.activity = activity;
        // Copied once. If the activity later replaces its appComponent, presenters made by this
        // module still receive the old one.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public AccountingInActivity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public AccountingInPresenter providePresenter() {
        // Each call builds a new presenter. The ActivityScope annotation is what lets a component
        // reuse one.
        return new AccountingInPresenter(activity, appComponent);
    }
}
