/*
 * Provides a ConversionProductHistoryActivity and a presenter built from that activity and the
 * appComponent copied from it in the constructor. Both provide methods share the same two captured
 * references.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.ConversionProductHistoryActivity;
import cn.landanor.mobile.ui.belribex.presenter.ConversionProductHistoryPresenter;

import dagger.Provides;

@dagger.Module
public class ConversionProductHistoryModule {
    private ConversionProductHistoryActivity activity;
    private AppComponent appComponent;

    public ConversionProductHistoryModule(ConversionProductHistoryActivity activity) {
        this.activity = activity;
        // A null activity throws NullPointerException here; appComponent is copied at this moment
        // and not looked up again later.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    ConversionProductHistoryActivity provideGoldConversion() {
        return activity;
    }

    @Provides
    @ActivityScope
    ConversionProductHistoryPresenter providePresenter() {
        return new ConversionProductHistoryPresenter(activity, appComponent);
    }

}
