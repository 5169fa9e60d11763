/*
 * Supplies a clearance activity and its presenter. The constructor captures the activity and reads
 * its appComponent field, so that field must be set before the module is built. Both values then
 * feed every presenter the module creates.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodActivity;
import cn.landanor.mobile.ui.home.recommend.presenter.ClearanceGoodPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ClearanceGoodModule {

    private ClearanceGoodActivity activity;
    private AppComponent appComponent;

    public ClearanceGoodModule(ClearanceGoodActivity activity) {
        this.activity = activity;
        // Read once at construction; reassigning the activity's field afterwards does not affect
        // this module.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    ClearanceGoodActivity provideClearanceGood() {
        return this.activity;
    }

    @Provides
    @ActivityScope
    ClearanceGoodPresenter providePresenter() {
        // Constructs a new presenter on every call; single-instance behaviour relies on the
        // @ActivityScope component caching it.
        return new ClearanceGoodPresenter(this.activity, this.appComponent);
    }
}
