/*
 * Provides a ConversionDetailsActivity and a ConversionDetailPresenter, built from that activity
 * and the appComponent read from it when the module is constructed.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.ConversionDetailsActivity;
import cn.landanor.mobile.ui.belribex.presenter.ConversionDetailPresenter;

import dagger.Provides;

@dagger.Module
public class ConversionDetailModule {
    private ConversionDetailsActivity activity;
    private AppComponent appComponent;

    public ConversionDetailModule(ConversionDetailsActivity activity) {
        this.activity = activity;
        // Captured once, so assigning activity.appComponent after this constructor runs does not
        // update the module; a null activity throws here.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    ConversionDetailsActivity provideConversionDetails() {
        return activity;
    }

    @Provides
    @ActivityScope
    ConversionDetailPresenter providePresenter() {
        return new ConversionDetailPresenter(activity, appComponent);
    }

}
