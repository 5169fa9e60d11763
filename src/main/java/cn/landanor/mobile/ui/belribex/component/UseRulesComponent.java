/*
 * Dagger component for UseRulesActivity that uses AppComponent and UseRulesModule under
 * ActivityScope.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.UseRulesActivity;

import dagger.Component;

import ui.belribex.di.UseRulesModule;
import app.belribex.activity11.UseRulesPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UseRulesModule.class)
public interface UseRulesComponent {

    UseRulesActivity inject(UseRulesActivity mainActivity);

    /**
     * Returns the UseRulesPresenter built from this component's bindings.
     */
    UseRulesPresenter getPresenter();
}
