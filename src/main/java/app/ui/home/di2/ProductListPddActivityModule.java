/*
 * Dagger module binding a ProductListPddActivity and a ProductListPddPresenter built from that
 * activity plus its appComponent.
 */
package app.ui.home.di2;

import app.home.classify.ProductListPddPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ProductListPddActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductListPddActivityModule {
    private ProductListPddActivity activity;
    private AppComponent appComponent;

    public ProductListPddActivityModule(ProductListPddActivity activity) {
        this.activity = activity;
        // appComponent is read once here, so it has to be set on the activity before this module
        // exists; the presenter method uses this copy, not the activity's current field.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public ProductListPddPresenter provideProductListPddPresenter() {
        return new ProductListPddPresenter(activity, appComponent);
    }

    @Provides
    @ActivityScope
    public ProductListPddActivity provideProductListPddActivity() {
        return this.activity;
    }
}
