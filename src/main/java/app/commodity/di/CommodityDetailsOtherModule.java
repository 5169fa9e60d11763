/*
 * Keeps a CommodityDetailsOtherActivity and its AppComponent, exposing the activity and building
 * CommodityDetailsOtherPresenter instances from the pair; CommodityDetailsOtherActivityFactory and
 * CommodityDetailsOtherPresenterFactory call these provider methods.
 */
package app.commodity.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import app.commodity.detail.presenter.CommodityDetailsOtherPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CommodityDetailsOtherModule {
    private CommodityDetailsOtherActivity activity;
    private AppComponent appComponent;


    public CommodityDetailsOtherModule(CommodityDetailsOtherActivity mCommodityDetailsOtherActivity) {
        activity = mCommodityDetailsOtherActivity;
        // The activity must be non-null here, since its appComponent field is dereferenced; the
        // component is fixed from this point on for every presenter this module builds.
        appComponent = activity.appComponent;
    }

    @ActivityScope
    @Provides
    public CommodityDetailsOtherActivity provideActivity() {
        return activity;
    }


    @Provides
    @ActivityScope
    public CommodityDetailsOtherPresenter provideOtherPresenter() {
        // Each call builds a new CommodityDetailsOtherPresenter with the appComponent captured at
        // construction.
        return new CommodityDetailsOtherPresenter(activity, appComponent);
    }
}
