/*
 * Dagger component for SettinActivity, built from an AppComponent instance plus SettinModule;
 * inject fills its @Inject members and returns the same instance, and getPresenter exposes a
 * SettingPresenter.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.SettinActivity;

import app.personal.wallet.SettingPresenter;
import app.ui.personal.di.SettinModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettinModule.class)
public interface SettinActivityComponent {
    SettinActivity inject(SettinActivity activity);

    SettingPresenter getPresenter();
}
