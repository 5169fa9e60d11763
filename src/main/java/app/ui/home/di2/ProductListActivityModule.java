/*
 * Dagger module binding a ProductListActivity and a ProductSearchPresenter created from that
 * activity and its appComponent.
 */
package app.ui.home.di2;

import app.home.classify.ProductSearchPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ProductListActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductListActivityModule {

    private ProductListActivity activity;
    private AppComponent appComponent;

    public ProductListActivityModule(ProductListActivity activity) {
        this.activity = activity;
        // The component is copied at construction, so the activity's appComponent must already be
        // assigned; a later assignment does not reach this module's presenters.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public ProductSearchPresenter provideProductListPresenter() {
        return new ProductSearchPresenter(activity, appComponent);
    }

    @Provides
    @ActivityScope
    public ProductListActivity provideProductListActivity() {
        return this.activity;
    }
}
