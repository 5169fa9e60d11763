/*
 * Supplies a hungry-category activity and its presenter. The constructor stores the activity and
 * copies its appComponent field, so that field must be non-stale at construction. The copied value
 * goes into every presenter built.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.HungryActivity;
import cn.landanor.mobile.ui.home.recommend.presenter.HungryPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HungryModule {

    private HungryActivity activity;
    private AppComponent appComponent;

    public HungryModule(HungryActivity activity) {
        this.activity = activity;
        // Read only here; later reassignment on the activity is invisible to this module.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    HungryActivity HungryPurchase() {
        return this.activity;
    }

    @Provides
    @ActivityScope
    HungryPresenter providePresenter() {
        // Constructs a fresh presenter per call; one-per-scope sharing comes from the component
        // caching it.
        return new HungryPresenter(this.activity, this.appComponent);
    }
}
