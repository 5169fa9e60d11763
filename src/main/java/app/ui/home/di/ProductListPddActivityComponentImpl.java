/*
 * Wires ProductListPddActivity to a ProductListPddPresenter created from a
 * ProductListPddActivityModule. Callers obtain a builder, set the module with activityModule() and
 * the AppComponent with appComponent() in either order, and call build(), which fails unless both
 * were given. The private constructor runs initialize, storing a DoubleCheck provider around
 * ProductListPddPresenterFactory. productListPddPresenter() and inject() each call get() on that
 * provider, so on one component they yield the same presenter.
 */
package app.ui.home.di;

import app.home.classify.ProductListPddPresenter;
import app.home.injection.ProductListPddActivityMembersInjector;
import app.ui.home.di2.ProductListPddActivityModule;
import app.ui.home.di2.ProductListPddPresenterFactory;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ProductListPddActivity;
import cn.landanor.mobile.ui.home.component.ProductListPddActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListPddActivityComponentImpl implements ProductListPddActivityComponent {
  /**
   * Holds the only route to the presenter: it is written once in initialize and read by
   * productListPddPresenter() and injectActivity().
   */
  private Provider<ProductListPddPresenter> presenter;

  private ProductListPddActivityComponentImpl(ProductListPddActivityModule module,
                                              AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static ProductListPddActivityComponentBuilder builder() {
    return new ProductListPddActivityComponentBuilder();
  }

  private void initialize(final ProductListPddActivityModule module, final AppComponent appComponent){
    // One presenter instance is cached for the lifetime of this component
    this.presenter = DoubleCheck.provider(ProductListPddPresenterFactory.create(module));
  }

  @Override
  public ProductListPddPresenter productListPddPresenter() {
    return presenter.get();
  }

  @Override
  public ProductListPddActivity inject(ProductListPddActivity activity) {
    return injectActivity(activity);
  }

  private ProductListPddActivity injectActivity(ProductListPddActivity instance) {
    // If productListPddPresenter() ran first, this get() returns the object already created, and
    // otherwise this call creates it.
    ProductListPddActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class ProductListPddActivityComponentBuilder {
    private ProductListPddActivityModule module;

    private AppComponent appComponent;

    private ProductListPddActivityComponentBuilder() {
    }

    public ProductListPddActivityComponentBuilder activityModule(ProductListPddActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ProductListPddActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductListPddActivityComponent build() {
      // For example, calling build() after only appComponent() stops at this line with
      // IllegalStateException, and no component is constructed.
      Preconditions.checkBuilderRequirement(module, ProductListPddActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductListPddActivityComponentImpl(module, appComponent);
    }
  }
}
