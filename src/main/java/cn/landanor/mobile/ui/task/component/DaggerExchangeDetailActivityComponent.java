/*
 * Implements ExchangeDetailActivityComponent by wrapping the ExchangeDetailActivityModule's
 * presenter factory in a DoubleCheck provider. Callers get a Builder, supply the module and an
 * AppComponent, and call build, which rejects a missing argument. Each component instance then
 * serves one ExchangeDetailActivityPresenter, both to presenter() and to the activity field set by
 * inject.
 */
package cn.landanor.mobile.ui.task.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.task.ExchangeDetailActivity;
import cn.landanor.mobile.ui.task.ExchangeDetailActivity_MembersInjector;
import cn.landanor.mobile.ui.task.module.ExchangeDetailActivityModule;
import cn.landanor.mobile.ui.task.module.ExchangeDetailActivityModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.task.presenter.ExchangeDetailActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerExchangeDetailActivityComponent implements ExchangeDetailActivityComponent {
  private Provider<ExchangeDetailActivityPresenter> providePresenterProvider;

  private DaggerExchangeDetailActivityComponent(
      ExchangeDetailActivityModule exchangeDetailActivityModuleParam,
      AppComponent appComponentParam) {

    initialize(exchangeDetailActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ExchangeDetailActivityModule exchangeDetailActivityModuleParam,
      final AppComponent appComponentParam) {
    // Memoizes the presenter so repeated get() calls, from inject or presenter(), return the first
    // instance made. Only the module feeds this binding.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ExchangeDetailActivityModule_ProvidePresenterFactory.create(
                exchangeDetailActivityModuleParam));
  }

  @Override
  public ExchangeDetailActivity inject(ExchangeDetailActivity activity) {
    return injectExchangeDetailActivity(activity);
  }

  @Override
  public ExchangeDetailActivityPresenter presenter() {
    return providePresenterProvider.get();
  }

  private ExchangeDetailActivity injectExchangeDetailActivity(ExchangeDetailActivity instance) {
    // Sets the activity's presenter field through its members injector and then returns the
    // activity.
    ExchangeDetailActivity_MembersInjector.injectMPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ExchangeDetailActivityModule exchangeDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder exchangeDetailActivityModule(
        ExchangeDetailActivityModule exchangeDetailActivityModule) {
      // checkNotNull rejects a null module at the moment it is set.
      this.exchangeDetailActivityModule = Preconditions.checkNotNull(exchangeDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExchangeDetailActivityComponent build() {
      // Both requirements are checked before construction, and a missing one throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(
          exchangeDetailActivityModule, ExchangeDetailActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExchangeDetailActivityComponent(exchangeDetailActivityModule, appComponent);
    }
  }
}
