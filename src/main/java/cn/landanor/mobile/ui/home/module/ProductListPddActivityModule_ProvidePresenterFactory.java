/*
 * Wraps ProductListPddActivityModule.providePresenter as a
 * Factory<ProductListPddActivityPresenter>, with a static entry point that takes the module
 * directly.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.presenter.ProductListPddActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListPddActivityModule_ProvidePresenterFactory
        implements Factory<ProductListPddActivityPresenter>
{

    /**
     * Holds only the module; the activity and component used for presenters stay inside it.
     */
    private final ProductListPddActivityModule module;


    public ProductListPddActivityModule_ProvidePresenterFactory(ProductListPddActivityModule module) {
        this.module = module;
    }


    @Override
    public ProductListPddActivityPresenter get() {
        // Each call constructs another presenter through the module, and nothing is reused between
        // calls.
        return providePresenter(module);
    }

    public static ProductListPddActivityModule_ProvidePresenterFactory create(ProductListPddActivityModule module) {
        return new ProductListPddActivityModule_ProvidePresenterFactory(module);
    }

    public static ProductListPddActivityPresenter providePresenter(ProductListPddActivityModule instance) {
        // A null return becomes a NullPointerException.
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
