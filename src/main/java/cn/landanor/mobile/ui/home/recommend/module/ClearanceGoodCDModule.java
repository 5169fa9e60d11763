/*
 * Supplies a clearance fragment and a presenter built from it. The constructor reads the
 * fragment's appComponent field once, so that field must already be set when the module is
 * created.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodCDFragment;
import cn.landanor.mobile.ui.home.recommend.presenter.ClearanceGoodCDPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ClearanceGoodCDModule {

    private ClearanceGoodCDFragment fragment;
    private AppComponent appComponent;

    public ClearanceGoodCDModule(ClearanceGoodCDFragment fragment) {
        this.fragment = fragment;
        // Captured once here. A later change to the fragment's appComponent field is not seen by
        // presenters this module builds.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    ClearanceGoodCDFragment provideClearanceGoodCD() {
        return this.fragment;
    }

    @Provides
    @ActivityScope
    ClearanceGoodCDPresenter providePresenter() {
        // Builds a new presenter on each call; keeping a single instance depends on the scoped
        // component caching the result.
        return new ClearanceGoodCDPresenter(this.fragment, this.appComponent);
    }
}
