/*
 * Sets a ProductListActivity's presenter field from a ProductListActivityPresenter provider.
 * injectMembers asks the provider once per call, so whether instances share a presenter depends on
 * the provider passed in. The static injectPresenter assigns a presenter the caller already holds,
 * with no injector object needed.
 */
package cn.landanor.mobile.ui.home;

import cn.landanor.mobile.ui.home.presenter.ProductListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
    private final Provider<ProductListActivityPresenter> presenterProvider;

    public ProductListActivity_MembersInjector(Provider<ProductListActivityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProductListActivity> create(Provider<ProductListActivityPresenter> presenterProvider) {
        return new ProductListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProductListActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ProductListActivity instance,
            ProductListActivityPresenter presenter) {
        instance.presenter = presenter;
    }
}
