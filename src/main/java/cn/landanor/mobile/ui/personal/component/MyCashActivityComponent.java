/*
 * Dagger component for MyCashActivity, built from an AppComponent instance plus MyCashModule;
 * inject fills its @Inject members and returns the same instance, and getPresenter exposes the
 * presenter.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.MyCashActivity;

import app.personal.wallet.MyCashPresenter;
import app.ui.personal.di.MyCashModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyCashModule.class)
public interface MyCashActivityComponent {
    MyCashActivity inject(MyCashActivity activity);

    MyCashPresenter getPresenter();

}
