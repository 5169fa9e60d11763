/*
 * Supplies the screen's activity and its presenter, both derived from the one RedBagProfitActivity
 * passed to the constructor.
 */
package app.personal.redbag.profit.module;

import app.personal.redbag.profit.presenter.RedBagProfitPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class RedBagProfitActivityModule {
    private RedBagProfitActivity activity;
    private AppComponent appComponent;

    public RedBagProfitActivityModule(RedBagProfitActivity activity) {
        this.activity = activity;
        // Reads appComponent from the activity once, here, so the activity's field must be set
        // before this module is constructed; later reassignments of that field are not seen.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public RedBagProfitPresenter providePresenter() {
        // Creates a new presenter on each call; reuse comes from the component wrapping this
        // binding in DoubleCheck.provider.
        return new RedBagProfitPresenter(activity, appComponent);
    }

    @Provides
    @ActivityScope
    public RedBagProfitActivity provideActivity() {
        return activity;
    }
}
