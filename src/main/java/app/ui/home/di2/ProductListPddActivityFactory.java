/*
 * Dagger Factory returning the ProductListPddActivity kept by a ProductListPddActivityModule, with
 * get() forwarding to the static proxy and storing nothing itself.
 */
package app.ui.home.di2;

import cn.landanor.mobile.ui.home.ProductListPddActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListPddActivityFactory implements Factory<ProductListPddActivity> {
    private final ProductListPddActivityModule module;

    public ProductListPddActivityFactory(ProductListPddActivityModule module) {
        this.module = module;
    }

    public static ProductListPddActivityFactory create(ProductListPddActivityModule module) {
        return new ProductListPddActivityFactory(module);
    }

    /**
     * Each call returns the module's one activity reference; a null reference makes checkNotNull
     * throw a NullPointerException with the message shown.
     */
    public static ProductListPddActivity proxyProvideProductListPddActivity(ProductListPddActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideProductListPddActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProductListPddActivity get() {
        return proxyProvideProductListPddActivity(this.module);
    }

}
