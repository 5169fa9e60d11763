/*
 * Gives ProductListActivity a ProductSearchPresenter. ProductListActivityComponentBuilder collects
 * a ProductListActivityModule and an AppComponent, rejecting nulls as they arrive and missing
 * values at build(), then hands both to the private constructor. That constructor's initialize
 * step wraps ProductListPresenterFactory in a DoubleCheck provider, the one piece of state that
 * productSearchPresenter() and inject() both read. Because of that sharing, repeated injections
 * and direct lookups on one component all receive a single presenter.
 */
package app.ui.home.di;

import app.home.classify.ProductSearchPresenter;
import app.home.injection.ProductListActivityMembersInjector;
import app.ui.home.di2.ProductListActivityModule;
import app.ui.home.di2.ProductListPresenterFactory;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ProductListActivity;
import cn.landanor.mobile.ui.home.component.ProductListActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListActivityComponentImpl implements ProductListActivityComponent {
  private Provider<ProductSearchPresenter> presenter;

  /**
   * Reachable only from build(), so both arguments are known to be non-null when initialize runs.
   */
  private ProductListActivityComponentImpl(ProductListActivityModule module,
                                           AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static ProductListActivityComponentBuilder builder() {
    return new ProductListActivityComponentBuilder();
  }

  private void initialize(final ProductListActivityModule module, final AppComponent appComponent){
    // One presenter instance is cached for the lifetime of this component
    this.presenter = DoubleCheck.provider(ProductListPresenterFactory.create(module));
  }

  @Override
  public ProductSearchPresenter productSearchPresenter() {
    return presenter.get();
  }

  @Override
  public ProductListActivity inject(ProductListActivity activity) {
    return injectActivity(activity);
  }

  private ProductListActivity injectActivity(ProductListActivity instance) {
    // Writes the presenter into the activity and returns that same activity, so the caller can use
    // the result of inject() directly.
    ProductListActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class ProductListActivityComponentBuilder {
    private ProductListActivityModule module;

    private AppComponent appComponent;

    private ProductListActivityComponentBuilder() {
    }

    public ProductListActivityComponentBuilder productListActivityModule(ProductListActivityModule module) {
      // checkNotNull throws NullPointerException for a null module, so a bad argument is reported
      // at the call that supplied it.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ProductListActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductListActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, ProductListActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductListActivityComponentImpl(module, appComponent);
    }
  }
}
