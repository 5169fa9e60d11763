package cn.landanor.mobile.ui.personal.order.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment;

import dagger.Component;

import app.personal.order.module.AllMyOrderFragmentModule;
import app.order.presenter.AllMyOrderPresenter;

/**
 * We use the @{link Component} annotation to connect our @{link Injectable} classes
 * with the modules that will provide objects for those classes.
 */
@ActivityScope
@Component(modules = AllMyOrderFragmentModule.class, dependencies = AppComponent.class)
public interface AllMyOrderFragmentComponent {

    AllMyOrderPresenter getPresenter();

    /**
     * Fills the fragment's injected fields and returns the same instance.
     */
    AllMyOrderFragment inject(AllMyOrderFragment fragment);
}
