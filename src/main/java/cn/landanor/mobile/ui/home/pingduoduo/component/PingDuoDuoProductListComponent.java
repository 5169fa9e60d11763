/*
 * Activity-scoped Dagger component for the PingDuoDuo product list screen, with AppComponent as
 * its dependency and PingDuoDuoProductListModule supplying its bindings.
 */
package cn.landanor.mobile.ui.home.pingduoduo.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoProductListActivity;

import app.ui.home.pingduoduo.module.PingDuoDuoProductListModule;
import app.ui.home.pingduoduo.presenter.PingDuoDuoProductListPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = {PingDuoDuoProductListModule.class}, dependencies = AppComponent.class)
public interface PingDuoDuoProductListComponent {

    // Exposes the presenter built by this graph to callers that hold the component.
    PingDuoDuoProductListPresenter getPresenter();

    PingDuoDuoProductListActivity inject(PingDuoDuoProductListActivity activity);
}
