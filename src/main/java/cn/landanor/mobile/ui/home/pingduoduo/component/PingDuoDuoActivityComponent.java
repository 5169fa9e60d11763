/*
 * Activity-scoped Dagger component that depends on AppComponent and uses PingDuoDuoActivityModule
 * to build the PingDuoDuo activity's presenter.
 */
package cn.landanor.mobile.ui.home.pingduoduo.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoActivity;

import app.ui.home.pingduoduo.module.PingDuoDuoActivityModule;
import app.ui.home.pingduoduo.presenter.PingDuoDuoPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = {PingDuoDuoActivityModule.class}, dependencies = AppComponent.class)
public interface PingDuoDuoActivityComponent {

    PingDuoDuoPresenter getPresenter();

    // Fills the activity's injectable members and returns the same instance.
    PingDuoDuoActivity inject(PingDuoDuoActivity activity);
}
