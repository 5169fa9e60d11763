/*
 * Dagger component for AlipayActivity, built from an AppComponent instance plus AlipayModule;
 * injectAlipayActivity fills its @Inject members and returns the same instance, and getPresenter
 * exposes the presenter.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.AlipayActivity;

import app.personal.wallet.AlipayPresenter;
import app.ui.personal.di.AlipayModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AlipayModule.class)
public interface AlipayActivityComponent {
    AlipayPresenter getPresenter();

    AlipayActivity injectAlipayActivity(AlipayActivity activity);
}
