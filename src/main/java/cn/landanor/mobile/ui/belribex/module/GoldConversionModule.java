/*
 * Provides a GoldConversionActivity and a GoldConversionPresenter, the latter built from the
 * activity and the appComponent the constructor copies from it.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.GoldConversionActivity;
import cn.landanor.mobile.ui.belribex.presenter.GoldConversionPresenter;

import dagger.Provides;

@dagger.Module
public class GoldConversionModule {
    private GoldConversionActivity activity;
    private AppComponent appComponent;

    public GoldConversionModule(GoldConversionActivity activity) {
        this.activity = activity;
        // Copied once, so the activity's appComponent must be assigned before this module is
        // created; a later assignment is not seen here.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    GoldConversionActivity provideGoldConversion() {
        return activity;
    }

    @Provides
    @ActivityScope
    GoldConversionPresenter providePresenter() {
        return new GoldConversionPresenter(activity, appComponent);
    }

}
