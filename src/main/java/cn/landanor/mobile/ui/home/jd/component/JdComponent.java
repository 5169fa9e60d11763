/*
 * Dagger component that lives for one activity scope, builds its graph from JdModule plus what
 * AppComponent exposes, injects JdActivity and hands out its presenter.
 */
package cn.landanor.mobile.ui.home.jd.component;

import jd.module.JdModule;
import jd.presenter.JdPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.jd.JdActivity;

import dagger.Component;

@ActivityScope
@Component(modules = JdModule.class, dependencies = {AppComponent.class})
public interface JdComponent {

    JdActivity inject(JdActivity jdActivity);

    JdPresenter getJdPresenter();

}
