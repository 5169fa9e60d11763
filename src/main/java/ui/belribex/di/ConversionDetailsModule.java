/*
 * Holds one ConversionDetailsActivity and the AppComponent taken from it, and offers two things to
 * Dagger: the activity itself, and a presenter built from the activity and that component.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.ConversionDetailsActivity;
import app.belribex.activity11.ConversionDetailsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ConversionDetailsModule {

    private ConversionDetailsActivity activity;
    private AppComponent appComponent;

    public ConversionDetailsModule(ConversionDetailsActivity activity) {
        this.activity = activity;
        // The component is read once, here, so activity.appComponent must already be set when this
        // module is built. A later change to that field is not seen, and a null activity throws
        // NullPointerException.
        this.appComponent = activity.appComponent;
    }
    @Provides
    @ActivityScope
    public ConversionDetailsActivity provideConversionDetailsActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public ConversionDetailsPresenter provideConversionDetailsPresenter() {
        // No instance is kept, so each call builds a new presenter.
        return new ConversionDetailsPresenter(activity,appComponent);
    }
}
