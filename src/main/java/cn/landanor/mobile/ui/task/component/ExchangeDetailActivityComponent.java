/*
 * Dagger component in ActivityScope that supplies ExchangeDetailActivityPresenter from
 * ExchangeDetailActivityModule, with AppComponent as a required dependency.
 */
package cn.landanor.mobile.ui.task.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.task.ExchangeDetailActivity;
import cn.landanor.mobile.ui.task.module.ExchangeDetailActivityModule;
import cn.landanor.mobile.ui.task.presenter.ExchangeDetailActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = ExchangeDetailActivityModule.class, dependencies = AppComponent.class)
public interface ExchangeDetailActivityComponent {
    /**
     * Sets the activity's presenter field and returns that activity.
     */
    ExchangeDetailActivity inject(ExchangeDetailActivity activity);

    ExchangeDetailActivityPresenter presenter();
}
