/*
 * Supplies a fragment screen's dependencies. The constructor captures the fragment and its
 * appComponent field, and both provide methods return objects built from those two captured
 * values.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.FragmentBelriBex;
import cn.landanor.mobile.ui.belribex.presenter.BelriBexPresenter;

import dagger.Provides;

/**
 * Binds one FragmentBelriBex and builds its presenter from that fragment and its appComponent.
 */
@dagger.Module
public class BelriBexModule {
    private FragmentBelriBex fragmentBelriBex;
    private AppComponent appComponent;

    public BelriBexModule(FragmentBelriBex fragmentBelriBex) {
        this.fragmentBelriBex = fragmentBelriBex;
        // Read once here, so the fragment's appComponent must be assigned before this module is
        // constructed; a null fragment throws NullPointerException on this line.
        appComponent = fragmentBelriBex.appComponent;
    }

    @Provides
    @ActivityScope
    FragmentBelriBex BelriBexPurchase() {
        return fragmentBelriBex;
    }

    /**
     * 提供presenter对象
     */
    @Provides
    @ActivityScope
    BelriBexPresenter providePresenter() {
        return new BelriBexPresenter(fragmentBelriBex, appComponent);
    }

}
