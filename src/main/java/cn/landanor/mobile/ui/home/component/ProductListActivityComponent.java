/*
 * Dagger component under ActivityScope that injects a ProductListActivity through
 * ProductListActivityModule and exposes a ProductSearchPresenter; its builder needs the
 * AppComponent dependency before build succeeds.
 */
package cn.landanor.mobile.ui.home.component;

import app.ui.home.di2.ProductListActivityModule;
import app.home.classify.ProductSearchPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ProductListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ProductListActivityModule.class, dependencies = AppComponent.class)
public interface ProductListActivityComponent {
    ProductListActivity inject(ProductListActivity activity);
    ProductSearchPresenter productSearchPresenter();
}
