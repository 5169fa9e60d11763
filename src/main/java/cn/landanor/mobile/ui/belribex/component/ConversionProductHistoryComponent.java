/*
 * Dagger component for ConversionProductHistoryActivity that combines AppComponent bindings with
 * ConversionProductHistoryModule under ActivityScope.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.ConversionProductHistoryActivity;

import dagger.Component;

import ui.belribex.di.ConversionProductHistoryModule;
import app.belribex.activity11.ConversionProductHistoryPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConversionProductHistoryModule.class)
public interface ConversionProductHistoryComponent {

    ConversionProductHistoryActivity inject(ConversionProductHistoryActivity olderActivity);

    /**
     * Returns the history presenter from this graph; scoped bindings are shared within one
     * component instance.
     */
    ConversionProductHistoryPresenter getPresenter();
}
