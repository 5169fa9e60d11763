/*
 * Dagger Factory returning the ProductListActivity stored in a ProductListActivityModule; get()
 * and the static proxy are two routes to the same provides method.
 */
package app.ui.home.di2;

import cn.landanor.mobile.ui.home.ProductListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListActivityFactory implements Factory<ProductListActivity> {
    private final ProductListActivityModule module;

    public ProductListActivityFactory(ProductListActivityModule module) {
        this.module = module;
    }

    public static ProductListActivityFactory create(ProductListActivityModule module) {
        return new ProductListActivityFactory(module);
    }

    /**
     * Yields the same activity the module was built with; if that is null, checkNotNull throws a
     * NullPointerException carrying this message.
     */
    public static ProductListActivity proxyProvideProductListActivity(ProductListActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideProductListActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProductListActivity get() {
        return proxyProvideProductListActivity(this.module);
    }
}
