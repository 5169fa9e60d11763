package cn.landanor.mobile.ui.personal.order.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.ArrivedFragment;

import dagger.Component;

import app.personal.order.module.ArrivedFragmentModule;
import app.order.presenter.ArrivedPresenter;

/**
 * We use the @{link Component} annotation to connect our @{link Injectable} classes
 * with the modules that will provide objects for those classes.
 */
@ActivityScope
@Component(modules = ArrivedFragmentModule.class, dependencies = AppComponent.class)
public interface ArrivedFragmentComponent {

    ArrivedPresenter getPresenter();

    /**
     * Populates the fragment's injected fields and returns that fragment.
     */
    ArrivedFragment inject(ArrivedFragment fragment);
}
