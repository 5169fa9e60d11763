/*
 * Dagger component for one activity scope, built on AppComponent and TaoBaoActivityModule, that
 * injects a TaoBaoActivity and exposes the module's TaoBaoPresenter.
 */
package cn.landanor.mobile.ui.home.taobao.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.taobao.TaoBaoActivity;

import app.taobao.module.TaoBaoActivityModule;
import app.taobao.presenter.TaoBaoPresenter;

import dagger.Component;

@Component(dependencies = AppComponent.class,modules = TaoBaoActivityModule.class)
@ActivityScope
public interface TaoBaoComponent {
    TaoBaoActivity inject(TaoBaoActivity activity);

    TaoBaoPresenter presenter();
}
