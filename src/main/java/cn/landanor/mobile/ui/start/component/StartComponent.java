/*
 * Activity-scoped Dagger component for the launch screen: it depends on AppComponent, takes its
 * own bindings from StartModule, injects StartActivity and also hands out StartPresenter directly.
 */
package cn.landanor.mobile.ui.start.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.start.StartActivity;

import dagger.Component;

import app.ui.start.module.StartModule;
import app.ui.start.presenter.StartPresenter;

/**
 * Component for the launch screen, on top of AppComponent.
 */
@ActivityScope
@Component(modules = StartModule.class, dependencies = AppComponent.class)
public interface StartComponent {
    StartActivity inject(StartActivity activity);

    StartPresenter presenter();
}
