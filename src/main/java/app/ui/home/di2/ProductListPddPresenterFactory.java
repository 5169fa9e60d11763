/*
 * Dagger Factory producing a ProductListPddPresenter via
 * ProductListPddActivityModule.provideProductListPddPresenter.
 */
package app.ui.home.di2;

import app.home.classify.ProductListPddPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListPddPresenterFactory implements Factory<ProductListPddPresenter> {
    private final ProductListPddActivityModule module;

    public ProductListPddPresenterFactory(ProductListPddActivityModule module) {
        this.module = module;
    }

    public static ProductListPddPresenterFactory create(ProductListPddActivityModule module) {
        return new ProductListPddPresenterFactory(module);
    }

    /**
     * The module calls the presenter constructor on every invocation and this factory holds no
     * instance, so each get() yields a new presenter; checkNotNull turns a null result into a
     * NullPointerException with this message.
     */
    public static ProductListPddPresenter proxyProvideProductListPddPresenter(ProductListPddActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideProductListPddPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProductListPddPresenter get() {
        return proxyProvideProductListPddPresenter(this.module);
    }

}
