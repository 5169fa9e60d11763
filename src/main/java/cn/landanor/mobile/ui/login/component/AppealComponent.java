/*
 * Dagger builds this component from AppealModule plus the bindings AppComponent exposes; the
 * inject method fills the activity's @Inject fields and returns it, and appealPresenter exposes
 * the presenter.
 */
package cn.landanor.mobile.ui.login.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.login.AppealActivity;

import dagger.Component;

import app.login.presenter.AppealPresenter;
import app.ui.login.module.AppealModule;

/**
 * Component for the appeal screen, on top of AppComponent.
 */
@ActivityScope
@Component(modules = AppealModule.class, dependencies = AppComponent.class)
public interface AppealComponent {
    AppealActivity injectAppealActivity(AppealActivity activity);

    AppealPresenter appealPresenter();
}
