/*
 * Supplies ProductListActivity with its ProductListActivityPresenter. A Builder takes a
 * ProductListActivityModule and an AppComponent, build() checks that both are present and
 * constructs the component, and initialize places the module's presenter factory behind a caching
 * provider. inject() stores that presenter in the activity, while presenter() returns it to other
 * callers.
 */
package cn.landanor.mobile.ui.home.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ProductListActivity;
import cn.landanor.mobile.ui.home.ProductListActivity_MembersInjector;
import cn.landanor.mobile.ui.home.module.ProductListActivityModule;
import cn.landanor.mobile.ui.home.module.ProductListActivityModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.presenter.ProductListActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductListActivityComponent implements ProductListActivityComponent {
  /**
   * Filled once by initialize and never reassigned; every presenter request goes through it.
   */
  private Provider<ProductListActivityPresenter> providePresenterProvider;

  private DaggerProductListActivityComponent(
      ProductListActivityModule productListActivityModuleParam,
      AppComponent appComponent) {
    initialize(productListActivityModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ProductListActivityModule productListActivityModuleParam,
      final AppComponent appComponent) {
    // DoubleCheck creates the presenter on the first get() and returns that object afterwards, so
    // one component means one presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ProductListActivityModule_ProvidePresenterFactory.create(productListActivityModuleParam));
  }

  @Override
  public ProductListActivity inject(ProductListActivity activity) {
    return injectProductListActivity(activity);
  }

  @Override
  public ProductListActivityPresenter presenter() {
    return providePresenterProvider.get();
  }

  private ProductListActivity injectProductListActivity(ProductListActivity instance) {
    // The injected presenter is the same instance presenter() returns for this component.
    ProductListActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductListActivityModule productListActivityModule;

    private AppComponent appComponent;

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {
    }

    public Builder productListActivityModule(ProductListActivityModule productListActivityModule) {
      // Null is rejected here with a NullPointerException.
      this.productListActivityModule = Preconditions.checkNotNull(productListActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductListActivityComponent build() {
      // A missing module or app component makes build() throw IllegalStateException naming the
      // missing class.
      Preconditions.checkBuilderRequirement(productListActivityModule, ProductListActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductListActivityComponent(productListActivityModule, appComponent);
    }
  }
}
