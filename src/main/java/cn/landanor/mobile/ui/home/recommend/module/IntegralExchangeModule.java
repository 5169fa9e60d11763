/*
 * Binds the integral exchange activity and its presenter for one activity scope, passing the
 * stored activity and its app component into the presenter's constructor.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.IntegralExchangeActivity;
import cn.landanor.mobile.ui.home.recommend.presenter.IntegralExchangePresenter;

import dagger.Provides;

@dagger.Module
public class IntegralExchangeModule {
    private IntegralExchangeActivity activity;
    private AppComponent appComponent;

    public IntegralExchangeModule(IntegralExchangeActivity activity) {
        this.activity = activity;
        // Copied once here, which also fails at once on a null activity; if the activity assigns
        // appComponent after this module is built, the presenter still receives the earlier value.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    IntegralExchangeActivity provideIntegralExchange(){
        return activity;
    }

    @Provides
    @ActivityScope
    IntegralExchangePresenter providePresenter(){
        return new IntegralExchangePresenter(activity, appComponent);
    }
}
