/*
 * Dagger component under ActivityScope that injects a ProductListPddActivity through
 * ProductListPddActivityModule and exposes a ProductListPddPresenter; its builder needs the
 * AppComponent dependency before build succeeds.
 */
package cn.landanor.mobile.ui.home.component;

import app.ui.home.di2.ProductListPddActivityModule;
import app.home.classify.ProductListPddPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ProductListPddActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ProductListPddActivityModule.class, dependencies = AppComponent.class)
public interface ProductListPddActivityComponent {
    ProductListPddActivity inject(ProductListPddActivity activity);
    ProductListPddPresenter productListPddPresenter();
}
