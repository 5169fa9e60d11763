/*
 * Dagger component, scoped with ActivityScope and depending on AppComponent, that injects a
 * MallActivity through MallActivityModule and exposes the MallPresenter from that graph.
 */
package cn.landanor.mobile.ui.home.component;

import app.ui.home.di2.MallActivityModule;
import app.home.classify.MallPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.MallActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MallActivityModule.class, dependencies = AppComponent.class)
public interface MallComponent {
    MallActivity inject(MallActivity mallActivity);
    MallPresenter mallPresenter();
}
