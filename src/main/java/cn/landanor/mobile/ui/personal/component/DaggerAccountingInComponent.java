/*
 * Builds the dependency graph for AccountingInActivity. A Builder collects the AccountingInModule
 * and an AppComponent, and build() checks that both were supplied. The constructor then wraps the
 * module's presenter factory in a DoubleCheck, so the presenter is made lazily on first request
 * and then reused. getPresenter() and both injection methods read that one cached provider, so
 * every caller of a given component instance sees the same AccountingInPresenter.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.AccountingInActivity;
import cn.landanor.mobile.ui.personal.AccountingInActivity_MembersInjector;
import app.personal.wallet.AccountingInPresenter;
import app.ui.personal.di.AccountingInModule;
import app.ui.personal.di.AccountingInPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountingInComponent implements AccountingInComponent {
  /**
   * Memoizing provider, assigned once during construction; a second component instance gets its
   * own cache and therefore its own presenter.
   */
  private Provider<AccountingInPresenter> provideAccountingInPresenterProvider;

  private DaggerAccountingInComponent(AccountingInModule accountingInModuleParam,
      AppComponent appComponentParam) {
    initialize(accountingInModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AccountingInModule accountingInModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck makes get() thread-safe: the factory runs on the first get(), and that result is
    // returned from then on.
    this.provideAccountingInPresenterProvider = DoubleCheck.provider(AccountingInPresenterFactory.create(accountingInModuleParam));
  }

  /**
   * Delegates to injectAccountingInActivity and hands back the very activity object it received,
   * now with its presenter set.
   */
  public AccountingInActivity inject(AccountingInActivity activity) {
    return injectAccountingInActivity(activity);
  }

  @Override
  public AccountingInPresenter getPresenter() {
    return provideAccountingInPresenterProvider.get();
  }

  @Override
  public AccountingInActivity injectAccountingInActivity(
      AccountingInActivity instance) {
    // Same provider as getPresenter(), so the activity field and that accessor
    // hold one object.
    AccountingInActivity_MembersInjector.injectPresenter(instance, provideAccountingInPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AccountingInModule accountingInModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder accountingInModule(AccountingInModule accountingInModule) {
      // A null module is rejected here with NullPointerException, rather than surfacing later in
      // build().
      this.accountingInModule = Preconditions.checkNotNull(accountingInModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AccountingInComponent build() {
      // Each check throws IllegalStateException if its setter was never called; setters may be
      // called in any order, and a repeated call keeps the last value.
      Preconditions.checkBuilderRequirement(accountingInModule, AccountingInModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountingInComponent(accountingInModule, appComponent);
    }
  }
}
