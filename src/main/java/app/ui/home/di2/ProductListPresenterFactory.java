/*
 * Dagger Factory that produces a ProductSearchPresenter from
 * ProductListActivityModule.provideProductListPresenter.
 */
package app.ui.home.di2;

import app.home.classify.ProductSearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListPresenterFactory implements Factory<ProductSearchPresenter> {
    private final ProductListActivityModule module;

    public ProductListPresenterFactory(ProductListActivityModule module) {
        this.module = module;
    }

    public static ProductListPresenterFactory create(ProductListActivityModule module) {
        return new ProductListPresenterFactory(module);
    }

    /**
     * A fresh ProductSearchPresenter is built per call, since the module constructs one each time
     * and this factory keeps none; a null result makes checkNotNull throw a NullPointerException.
     */
    public static ProductSearchPresenter proxyProvideProductListPresenter(ProductListActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideProductListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * get() equals the static proxy applied to this factory's module.
     */
    @Override
    public ProductSearchPresenter get() {
        return proxyProvideProductListPresenter(this.module);
    }

}
