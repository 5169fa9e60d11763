/*
 * Supplies CashActivity with a CashActivityPresenter. Construction goes through the Builder: the
 * CashActivityModule and AppComponent setters must both be called before build(). initialize()
 * then wraps the module's presenter factory in a DoubleCheck. Because inject() and
 * personalProfitCashActivityPresenter() both read that single provider, one component instance
 * creates the presenter at most once on success, and every caller shares it.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.CashActivity;
import cn.landanor.mobile.ui.personal.CashActivity_MembersInjector;
import cn.landanor.mobile.ui.personal.module.CashActivityModule;
import cn.landanor.mobile.ui.personal.module.CashActivityModule_ProvidePersonalCashActivityPresenterFactory;
import cn.landanor.mobile.ui.personal.presenter.CashActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCashActivityComponent implements CashActivityComponent {
  /**
   * Set once in initialize(); a newly built component starts with an empty cache, so it yields a
   * different presenter from any earlier component.
   */
  private Provider<CashActivityPresenter> providePersonalCashActivityPresenterProvider;

  private DaggerCashActivityComponent(CashActivityModule cashActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(cashActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CashActivityModule cashActivityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck runs the factory on the first get() and returns the stored result from then on,
    // with thread-safe creation.
    this.providePersonalCashActivityPresenterProvider = DoubleCheck.provider(CashActivityModule_ProvidePersonalCashActivityPresenterFactory.create(cashActivityModuleParam));
  }

  @Override
  public CashActivity inject(CashActivity activity) {
    // Returns its argument, now holding the component's cached presenter.
    return injectCashActivity(activity);
  }

  @Override
  public CashActivityPresenter personalProfitCashActivityPresenter() {
    return providePersonalCashActivityPresenterProvider.get();
  }

  /**
   * Only inject() calls this; the presenter comes from the same cached provider used by the
   * accessor above.
   */
  private CashActivity injectCashActivity(CashActivity instance) {
    CashActivity_MembersInjector.injectPresenter(instance, providePersonalCashActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CashActivityModule cashActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cashActivityModule(CashActivityModule cashActivityModule) {
      // A null argument throws NullPointerException immediately, so the error points at the
      // caller.
      this.cashActivityModule = Preconditions.checkNotNull(cashActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CashActivityComponent build() {
      // An unset module or AppComponent throws IllegalStateException here; the setters can be
      // called in either order.
      Preconditions.checkBuilderRequirement(cashActivityModule, CashActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCashActivityComponent(cashActivityModule, appComponent);
    }
  }
}
