/*
 * Dagger component in the activity scope that builds on AppComponent and
 * TodayPurchaseActivityModule to inject a TodayPurchaseActivity and expose its
 * TodayPurchasePresenter.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.TodayPurchaseActivity;

import dagger.Component;

import app.home.recommend.di.TodayPurchaseActivityModule;
import app.home.recommend.presenter.TodayPurchasePresenter;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = TodayPurchaseActivityModule.class)
public interface TodayPurchaseComponent {
    /**
     * Fills the activity's injected members and returns the same activity.
     */
    TodayPurchaseActivity inject(TodayPurchaseActivity activity);

    TodayPurchasePresenter presenter();
}
