/*
 * Provides a ProductListActivity and ProductListActivityPresenter objects built from it and the
 * AppComponent it held when this module was constructed.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ProductListActivity;
import cn.landanor.mobile.ui.home.presenter.ProductListActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductListActivityModule {

    private ProductListActivity activity;
    private AppComponent appComponent;


    public ProductListActivityModule(ProductListActivity activity) {
        this.activity = activity;
        // The activity is dereferenced at once, so a null activity throws here; the component
        // value is fixed from this point on.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    ProductListActivity provideProductListActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    ProductListActivityPresenter providePresenter() {
        return new ProductListActivityPresenter(activity, appComponent);
    }
}
