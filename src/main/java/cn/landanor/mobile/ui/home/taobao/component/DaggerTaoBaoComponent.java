/*
 * Builds the dependency graph for TaoBaoActivity. The Builder collects a TaoBaoActivityModule and
 * an AppComponent, and build checks that both were supplied. The constructor then wires the
 * presenter provider. inject writes that presenter into the activity, and presenter() returns it.
 */
package cn.landanor.mobile.ui.home.taobao.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.taobao.TaoBaoActivity;
import cn.landanor.mobile.ui.home.taobao.TaoBaoActivity_MembersInjector;
import app.taobao.module.TaoBaoActivityModule;
import app.taobao.module.TaoBaoActivityModule_ProvidePresenterFactory;
import app.taobao.presenter.TaoBaoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTaoBaoComponent implements TaoBaoComponent {
  private Provider<TaoBaoPresenter> provideTaoBaoPresenterProvider;

  private DaggerTaoBaoComponent(TaoBaoActivityModule taoBaoModuleParam, AppComponent appComponentParam) {

    initialize(taoBaoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final TaoBaoActivityModule taoBaoModuleParam, AppComponent appComponentParam) {
    // DoubleCheck memoizes the factory: the first get creates the presenter, and every later get
    // on this component returns that same instance, whether it comes through inject or
    // presenter().
    this.provideTaoBaoPresenterProvider =
        DoubleCheck.provider(TaoBaoActivityModule_ProvidePresenterFactory.create(taoBaoModuleParam));
  }

  @Override
  public TaoBaoActivity inject(TaoBaoActivity taoBaoActivity) {
    return injectTaoBaoActivity(taoBaoActivity);
  }

  @Override
  public TaoBaoPresenter presenter() {
    return provideTaoBaoPresenterProvider.get();
  }

  private TaoBaoActivity injectTaoBaoActivity(TaoBaoActivity instance) {
    TaoBaoActivity_MembersInjector.injectPresenter(instance, provideTaoBaoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TaoBaoActivityModule taoBaoModuleParam;

    private AppComponent appComponentParam;

    private Builder() {}

    public Builder taoBaoModule(TaoBaoActivityModule taoBaoModule) {
      // checkNotNull rejects a null module here, at the setter, rather than later at build time.
      this.taoBaoModuleParam = Preconditions.checkNotNull(taoBaoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponentParam = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TaoBaoComponent build() {
      // build throws if either setter was never called, naming the missing type.
      Preconditions.checkBuilderRequirement(taoBaoModuleParam, TaoBaoActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new DaggerTaoBaoComponent(taoBaoModuleParam, appComponentParam);
    }
  }
}
