/*
 * Dagger component for GoldConversionActivity that draws on AppComponent and GoldConversionModule
 * under ActivityScope.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.GoldConversionActivity;

import dagger.Component;

import ui.belribex.di.GoldConversionModule;
import app.belribex.activity11.GoldConversionPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoldConversionModule.class)
public interface GoldConversionComponent {

    /**
     * Injects the activity's fields and hands back the same activity object.
     */
    GoldConversionActivity inject(GoldConversionActivity mainActivity);

    GoldConversionPresenter getPresenter();
}
