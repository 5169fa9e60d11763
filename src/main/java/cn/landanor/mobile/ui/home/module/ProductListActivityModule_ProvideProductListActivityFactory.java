/*
 * Presents ProductListActivityModule.provideProductListActivity as a Factory<ProductListActivity>,
 * usable either through an instance or statically.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.ProductListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListActivityModule_ProvideProductListActivityFactory
        implements Factory<ProductListActivity>
{

    private final ProductListActivityModule module;


    public ProductListActivityModule_ProvideProductListActivityFactory(ProductListActivityModule module) {
        this.module = module;
    }


    @Override
    public ProductListActivity get() {
        // Returns the activity the module received at construction, the same object on each call.
        return provideProductListActivity(module);
    }


    /**
     * Builds a factory bound to the given module; this is equivalent to calling the constructor.
     */
    public static ProductListActivityModule_ProvideProductListActivityFactory create(ProductListActivityModule module) {
        return new ProductListActivityModule_ProvideProductListActivityFactory(module);
    }


    public static ProductListActivity provideProductListActivity(ProductListActivityModule instance) {
        // Throws NullPointerException with this message if the module yields null.
        return Preconditions.checkNotNull(instance.provideProductListActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
