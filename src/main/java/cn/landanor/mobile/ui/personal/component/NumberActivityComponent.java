/*
 * Dagger component for NumberActivity, built from an AppComponent instance plus NumberModule;
 * inject fills its @Inject members and returns the same instance, and getPresenter exposes the
 * presenter.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.NumberActivity;

import app.personal.wallet.NumberPresenter;
import app.ui.personal.di.NumberModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NumberModule.class)
public interface NumberActivityComponent {
    NumberPresenter getPresenter();

    NumberActivity inject(NumberActivity activity);
}
