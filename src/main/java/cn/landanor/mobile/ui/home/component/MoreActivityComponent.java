/*
 * Dagger component, scoped with ActivityScope and depending on AppComponent, that injects a
 * MoreActivity through MoreActivityModule and exposes a ClassifyPresenter from that graph.
 */
package cn.landanor.mobile.ui.home.component;

import app.ui.home.di2.MoreActivityModule;
import app.home.classify.ClassifyPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.MoreActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MoreActivityModule.class, dependencies = AppComponent.class)
public interface MoreActivityComponent {
    MoreActivity inject(MoreActivity activity);
    ClassifyPresenter classifyPresenter();
}
