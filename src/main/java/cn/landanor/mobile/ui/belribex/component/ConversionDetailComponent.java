/*
 * Dagger component that builds the ConversionDetailsActivity graph from AppComponent and
 * ConversionDetailsModule, within ActivityScope.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.ConversionDetailsActivity;

import dagger.Component;

import ui.belribex.di.ConversionDetailsModule;
import app.belribex.activity11.ConversionDetailsPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConversionDetailsModule.class)
public interface ConversionDetailComponent {

    /**
     * Fills the activity's injected members and returns the same instance it was given.
     */
    ConversionDetailsActivity inject(ConversionDetailsActivity mainActivity);

    ConversionDetailsPresenter getPresenter();
}
