/*
 * Holds one CommodityDetailsActivity and the AppComponent read from it at construction, and hands
 * out either the activity itself or a new CommodityDetailsPresenter built from both.
 */
package app.commodity.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import app.commodity.detail.presenter.CommodityDetailsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CommodityDetailsModule {

    private CommodityDetailsActivity activity;
    private AppComponent appComponent;


    public CommodityDetailsModule(CommodityDetailsActivity mCommodityDetailsActivity) {
        activity = mCommodityDetailsActivity;
        // Read only once here, so a null activity fails at construction, and a later change to the
        // activity's appComponent field is not seen by providePresenter.
        appComponent = activity.appComponent;
    }

    @ActivityScope
    @Provides
    public CommodityDetailsActivity provideActivity() {
        return activity;
    }


    @Provides
    @ActivityScope
    public CommodityDetailsPresenter providePresenter() {
        return new CommodityDetailsPresenter(activity, appComponent);
    }

}
