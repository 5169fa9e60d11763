/*
 * Dagger component under ActivityScope that combines AppComponent with SuningModule to inject a
 * SuningActivity and to expose its SuningPresenter.
 */
package cn.landanor.mobile.ui.home.suning.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.suning.SuningActivity;

import dagger.Component;

import app.suning.module.SuningModule;
import app.suning.presenter.SuningPresenter;

@Component(dependencies = AppComponent.class, modules = SuningModule.class)
@ActivityScope
public interface SuningComponent {
    SuningPresenter getPresenter();

    SuningActivity inject(SuningActivity activity);
}
