/*
 * Makes ProductListPddActivityModule.provideProductListPddActivity available as a
 * Factory<ProductListPddActivity>, both per instance and statically.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.ProductListPddActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListPddActivityModule_ProvideProductListPddActivityFactory
        implements Factory<ProductListPddActivity>
{

    /**
     * The module whose stored activity every get() returns.
     */
    private final ProductListPddActivityModule module;


    public ProductListPddActivityModule_ProvideProductListPddActivityFactory(ProductListPddActivityModule module) {
        this.module = module;
    }


    @Override
    public ProductListPddActivity get() {
        // Delegates to the static helper so both call paths share the null check.
        return provideProductListPddActivity(module);
    }


    public static ProductListPddActivityModule_ProvideProductListPddActivityFactory create(ProductListPddActivityModule module) {
        // Gives the same result as the public constructor.
        return new ProductListPddActivityModule_ProvideProductListPddActivityFactory(module);
    }


    public static ProductListPddActivity provideProductListPddActivity(ProductListPddActivityModule instance) {
        // If the module holds a null activity, this throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideProductListPddActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
