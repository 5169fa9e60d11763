/*
 * Builds the accounting-in screen's component from two required dependencies, an
 * AccountingInModule and an AppComponent, collected by the nested builder. The component wires a
 * single presenter provider from the module. That provider is wrapped in DoubleCheck, so the first
 * get() creates the presenter and every later call, whether from injection or from getPresenter(),
 * returns the same instance for this component.
 */
package app.ui.personal.component;

import app.personal.di.AccountingInActivityMembersInjector;
import app.personal.wallet.AccountingInPresenter;
import app.ui.personal.di.AccountingInModule;
import app.ui.personal.di.AccountingInPresenterFactory;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.AccountingInActivity;
import cn.landanor.mobile.ui.personal.component.AccountingInComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountingInComponent implements AccountingInComponent {
    private Provider<AccountingInPresenter> presenterProvider;

    private DaggerAccountingInComponent(AccountingInModule accountingInModuleParam, AppComponent appComponent) {


        initialize(accountingInModuleParam, appComponent);
    }

    public static AccountingInComponentBuilder builder() {
        return new AccountingInComponentBuilder();
    }

    private void initialize(final AccountingInModule accountingInModuleParam, final AppComponent appComponent) {
        // DoubleCheck turns the factory into a lazily created, thread-safe single instance per
        // component; without it each get() would ask the module for a fresh presenter.
        this.presenterProvider = DoubleCheck.provider(AccountingInPresenterFactory.create(accountingInModuleParam));
    }

    private AccountingInActivity injectActivityMembers(AccountingInActivity accountingInActivity) {
        // Writes the presenter into the activity through the members injector, so the activity's
        // presenter field stays empty until injectAccountingInActivity is called.
        AccountingInActivityMembersInjector.injectPresenter(accountingInActivity, presenterProvider.get());
        return accountingInActivity;
    }

    @Override
    public AccountingInActivity injectAccountingInActivity(AccountingInActivity accountingInActivity) {
        return injectActivityMembers(accountingInActivity);
    }

    @Override
    public AccountingInPresenter getPresenter() {
        return presenterProvider.get();
    }

    /**
     * Collects both dependencies before the component exists. Each setter rejects null at once
     * with NullPointerException.
     */
    public static final class AccountingInComponentBuilder {
        private AccountingInModule accountingInModule;

        private cn.landanor.mobile.ui.AppComponent appComponent;

        private AccountingInComponentBuilder() {
        }

        public AccountingInComponentBuilder accountingInModule(AccountingInModule accountingInModule) {
            this.accountingInModule = Preconditions.checkNotNull(accountingInModule);
            return this;
        }

        public AccountingInComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AccountingInComponent build() {
            // If either setter was never called, build() fails here with IllegalStateException
            // naming the missing class.
            Preconditions.checkBuilderRequirement(accountingInModule, AccountingInModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAccountingInComponent(accountingInModule, appComponent);
        }
    }
}
