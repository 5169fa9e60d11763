/*
 * Dagger component for RedBagProfitActivity at activity scope, pulling shared bindings from
 * AppComponent and activity bindings from RedBagProfitActivityModule. inject fills the activity's
 * presenter field, and getPresenter exposes a RedBagProfitPresenter from the same graph.
 */
package cn.landanor.mobile.ui.personal.redbag.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;

import dagger.Component;

import app.personal.redbag.profit.module.RedBagProfitActivityModule;
import app.personal.redbag.profit.presenter.RedBagProfitPresenter;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = RedBagProfitActivityModule.class
)
public interface RedBagProfitActivityComponent {
    RedBagProfitActivity inject(RedBagProfitActivity activity);

    RedBagProfitPresenter getPresenter();
}
