/*
 * Dagger component scoped per activity that takes bindings from AppComponent and
 * CollectActivityModule, exposes CollectPresenter and injects CollectActivity's fields; inject
 * returns the same activity it was given.
 */
package cn.landanor.mobile.ui.personal.collect.component;

import app.ui.collect.inject.CollectActivityModule;
import app.ui.collect.presenter.CollectPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.collect.CollectActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CollectActivityModule.class)
public interface CollectComponent {

    CollectPresenter getPresenter();

    CollectActivity inject(CollectActivity collectActivity);
}
