/*
 * Dagger component under ActivityScope that builds CommodityDetailsPresenter from
 * CommodityDetailsModule plus bindings AppComponent exposes. inject fills the activity's injected
 * members and returns that same activity.
 */
package cn.landanor.mobile.ui.commodity.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;

import dagger.Component;

import app.commodity.di.CommodityDetailsModule;
import app.commodity.detail.presenter.CommodityDetailsPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CommodityDetailsModule.class)
public interface CommodityDetailsActivityComponent {

    CommodityDetailsPresenter getPresenter();

    CommodityDetailsActivity inject(CommodityDetailsActivity activity);

}
