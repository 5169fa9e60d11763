/*
 * Provides the time-purchase activity and its presenter, both under ActivityScope. The presenter
 * is built from the activity and the AppComponent read off it.
 */
package cn.landanor.mobile.ui.timepurchase.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.timepurchase.TimePurchaseActivity;
import cn.landanor.mobile.ui.timepurchase.presenter.TimePurchasePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TimePurchaseModule {

    private TimePurchaseActivity activity;
    private AppComponent appComponent;

    public TimePurchaseModule(TimePurchaseActivity activity) {
        this.activity = activity;
        // Read once here, so the activity's appComponent must already be set before this module is
        // created; a null activity throws at this line.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    TimePurchaseActivity provideTimePurchase() {
        return activity;
    }

    @Provides
    @ActivityScope
    TimePurchasePresenter providePresenter() {
        return new TimePurchasePresenter(activity, appComponent);
    }

}
