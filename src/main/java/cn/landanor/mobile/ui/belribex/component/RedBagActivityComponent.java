/*
 * Dagger component for RedBagActivity that uses AppComponent and RedBagModule under ActivityScope.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.RedBagActivity;

import dagger.Component;

import ui.belribex.di.RedBagModule;
import app.belribex.activity11.RedBagPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RedBagModule.class)
public interface RedBagActivityComponent {

    RedBagActivity inject(RedBagActivity mainActivity);

    /**
     * Returns the RedBagPresenter built from this component's bindings.
     */
    RedBagPresenter getPresenter();
}
