/*
 * Keeps a ConversionProductHistoryActivity and the AppComponent read from it at construction. It
 * provides both the activity and a ConversionProductHistoryPresenter made from the two.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.ConversionProductHistoryActivity;
import app.belribex.activity11.ConversionProductHistoryPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ConversionProductHistoryModule {

    private ConversionProductHistoryActivity activity;
    private AppComponent appComponent;

    public ConversionProductHistoryModule(ConversionProductHistoryActivity activity) {
        this.activity = activity;
        // Copied once, so activity.appComponent must be set before this constructor runs. Passing
        // a null activity fails here with NullPointerException.
        this.appComponent = activity.appComponent;
    }
    @Provides
    @ActivityScope
    public ConversionProductHistoryActivity provideConversionProductHistoryActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public ConversionProductHistoryPresenter provideConversionProductHistoryPresenter() {
        // No presenter is stored, so each call returns a newly built one.
        return new ConversionProductHistoryPresenter(activity,appComponent);
    }
}
