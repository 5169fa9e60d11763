/*
 * Dagger module for the welfare screen that binds the given WelfareActivity through the provider
 * method WelfarePurchase, and builds a WelfarePresenter from that activity and its AppComponent,
 * both in ActivityScope.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.WelfareActivity;
import cn.landanor.mobile.ui.home.recommend.presenter.WelfarePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WelfareModule {


    private WelfareActivity activity;
    private AppComponent appComponent;

    public WelfareModule(WelfareActivity activity) {
        this.activity = activity;
        // Read only here, so activity.appComponent must be set before this module is built.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    WelfareActivity WelfarePurchase() {
        return activity;
    }

    @Provides
    @ActivityScope
    WelfarePresenter providePresenter() {
        return new WelfarePresenter(activity, appComponent);
    }
}
