/*
 * Sets a ProductListPddActivity's presenter field from a ProductListPddActivityPresenter provider.
 * injectMembers fetches one presenter per call, so sharing between activities depends entirely on
 * the provider given to the constructor. The static injectPresenter lets a caller assign a
 * presenter it already holds without building an injector.
 */
package cn.landanor.mobile.ui.home;

import cn.landanor.mobile.ui.home.presenter.ProductListPddActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListPddActivity_MembersInjector implements MembersInjector<ProductListPddActivity> {
    private final Provider<ProductListPddActivityPresenter> presenterProvider;

    public ProductListPddActivity_MembersInjector(Provider<ProductListPddActivityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProductListPddActivity> create(Provider<ProductListPddActivityPresenter> presenterProvider) {
        return new ProductListPddActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProductListPddActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ProductListPddActivity instance,
            ProductListPddActivityPresenter presenter) {
        instance.presenter = presenter;
    }
}
