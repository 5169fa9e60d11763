/*
 * Supplies a ProductListPddActivity and ProductListPddActivityPresenter objects created from that
 * activity and the AppComponent taken from it when the module is built.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ProductListPddActivity;
import cn.landanor.mobile.ui.home.presenter.ProductListPddActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductListPddActivityModule {

    private ProductListPddActivity activity;
    private AppComponent appComponent;


    public ProductListPddActivityModule(ProductListPddActivity activity) {
        this.activity = activity;
        // The component is read once at construction, so activity.appComponent must be set
        // beforehand; a later reassignment is not picked up by providePresenter.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    ProductListPddActivity provideProductListPddActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    ProductListPddActivityPresenter providePresenter() {
        return new ProductListPddActivityPresenter(activity, appComponent);
    }
}
