/*
 * Dagger component for GoldDetailActivity that combines AppComponent with GoldDetailModule under
 * ActivityScope.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.GoldDetailActivity;

import dagger.Component;

import ui.belribex.di.GoldDetailModule;
import app.belribex.activity11.GoldDetailPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoldDetailModule.class)
public interface GoldDetailComponent {

    GoldDetailActivity inject(GoldDetailActivity mainActivity);

    /**
     * Provides the GoldDetailPresenter built from this component's bindings.
     */
    GoldDetailPresenter getPresenter();
}
