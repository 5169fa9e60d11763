/*
 * Provides a GoldDetailActivity and a GoldDetailPresenter made from that activity and the
 * appComponent the constructor reads off it.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.GoldDetailActivity;
import cn.landanor.mobile.ui.belribex.presenter.GoldDetailPresenter;

import dagger.Provides;

@dagger.Module
public class GoldDetailModule {
    private GoldDetailActivity activity;
    private AppComponent appComponent;

    public GoldDetailModule(GoldDetailActivity activity) {
        this.activity = activity;
        // Read once; a null activity throws NullPointerException here, and later changes to
        // activity.appComponent are not seen.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    GoldDetailActivity provideGoldDetail() {
        return activity;
    }

    @Provides
    @ActivityScope
    GoldDetailPresenter providePresenter() {
        return new GoldDetailPresenter(activity, appComponent);
    }

}
