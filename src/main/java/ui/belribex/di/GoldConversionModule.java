/*
 * Holds a GoldConversionActivity and the AppComponent obtained from it. It gives Dagger the
 * activity and a GoldConversionPresenter constructed from the pair.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.GoldConversionActivity;
import app.belribex.activity11.GoldConversionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GoldConversionModule {

    private GoldConversionActivity activity;
    private AppComponent appComponent;

    public GoldConversionModule(GoldConversionActivity activity) {
        this.activity = activity;
        // Copied once, so activity.appComponent must be set before the module is built. A later
        // reassignment of that field is not seen, and a null activity throws NullPointerException.
        this.appComponent = activity.appComponent;
    }
    @Provides
    @ActivityScope
    public GoldConversionActivity provideGoldConversionActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public GoldConversionPresenter provideGoldConversionPresenter() {
        // A fresh presenter is created on every call.
        return new GoldConversionPresenter(activity,appComponent);
    }
}
