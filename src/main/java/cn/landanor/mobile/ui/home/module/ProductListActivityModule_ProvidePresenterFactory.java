/*
 * Adapts ProductListActivityModule.providePresenter to Factory<ProductListActivityPresenter>;
 * get() and the static providePresenter run the same call and check.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.presenter.ProductListActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListActivityModule_ProvidePresenterFactory
        implements Factory<ProductListActivityPresenter>
{

    private final ProductListActivityModule module;


    public ProductListActivityModule_ProvidePresenterFactory(ProductListActivityModule module) {
        this.module = module;
    }


    @Override
    public ProductListActivityPresenter get() {
        // Neither this factory nor the module caches, so each get() builds a new presenter; three
        // calls yield three presenters sharing one activity and component.
        return providePresenter(module);
    }

    public static ProductListActivityModule_ProvidePresenterFactory create(ProductListActivityModule module) {
        return new ProductListActivityModule_ProvidePresenterFactory(module);
    }

    public static ProductListActivityPresenter providePresenter(ProductListActivityModule instance) {
        // A null result becomes a NullPointerException.
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
