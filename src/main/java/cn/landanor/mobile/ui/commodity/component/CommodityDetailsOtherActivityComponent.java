/*
 * Dagger component for CommodityDetailsOtherActivity that builds CommodityDetailsOtherPresenter
 * from CommodityDetailsOtherModule plus bindings AppComponent exposes. inject fills the activity's
 * injected members and returns that same activity.
 */
package cn.landanor.mobile.ui.commodity.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;

import dagger.Component;

import app.commodity.di.CommodityDetailsOtherModule;
import app.commodity.detail.presenter.CommodityDetailsOtherPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CommodityDetailsOtherModule.class)
public interface CommodityDetailsOtherActivityComponent {

    CommodityDetailsOtherPresenter getPresenter();

    CommodityDetailsOtherActivity inject(CommodityDetailsOtherActivity activity);

}
