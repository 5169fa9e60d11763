/*
 * Supplies ProductListPddActivity with a ProductListPddActivityPresenter. The Builder holds a
 * ProductListPddActivityModule and an AppComponent until build() checks both and constructs the
 * component. initialize then wraps the module's presenter factory in a caching provider, which
 * both inject() and presenter() read, so the activity and other callers share one presenter.
 */
package cn.landanor.mobile.ui.home.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ProductListPddActivity;
import cn.landanor.mobile.ui.home.ProductListPddActivity_MembersInjector;
import cn.landanor.mobile.ui.home.module.ProductListPddActivityModule;
import cn.landanor.mobile.ui.home.module.ProductListPddActivityModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.presenter.ProductListPddActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductListPddActivityComponent implements ProductListPddActivityComponent {
  /**
   * Set once during construction; read by inject() and presenter().
   */
  private Provider<ProductListPddActivityPresenter> providePresenterProvider;

  private DaggerProductListPddActivityComponent(
      ProductListPddActivityModule productListPddActivityModuleParam,
      AppComponent appComponent) {
    initialize(productListPddActivityModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ProductListPddActivityModule productListPddActivityModuleParam,
      final AppComponent appComponent) {
    // DoubleCheck runs the factory once and keeps its result, even when get() is reached from
    // several threads.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ProductListPddActivityModule_ProvidePresenterFactory.create(productListPddActivityModuleParam));
  }

  @Override
  public ProductListPddActivity inject(ProductListPddActivity activity) {
    return injectProductListPddActivity(activity);
  }

  @Override
  public ProductListPddActivityPresenter presenter() {
    return providePresenterProvider.get();
  }

  private ProductListPddActivity injectProductListPddActivity(ProductListPddActivity instance) {
    // The presenter is created lazily here if presenter() has not already made it.
    ProductListPddActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductListPddActivityModule productListPddActivityModule;

    private AppComponent appComponent;

    /**
     * Private constructor; use builder().
     */
    private Builder() {
    }

    public Builder productListPddActivityModule(
        ProductListPddActivityModule productListPddActivityModule) {
      // Passing null fails at once with a NullPointerException.
      this.productListPddActivityModule = Preconditions.checkNotNull(productListPddActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductListPddActivityComponent build() {
      // Each unset requirement makes build() throw IllegalStateException, so callers must call
      // both setters first.
      Preconditions.checkBuilderRequirement(productListPddActivityModule, ProductListPddActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductListPddActivityComponent(productListPddActivityModule, appComponent);
    }
  }
}
