/*
 * Dagger component that wires the FragmentBelriBex screen from app-level bindings and its own
 * module.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.FragmentBelriBex;

import dagger.Component;

import ui.belribex.di.FragmentBelriBexModule;
import app.belribex.activity11.BelriBexTaskPresenter;

/**
 * Scoped with ActivityScope, but injects the FragmentBelriBex fragment using AppComponent and
 * FragmentBelriBexModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FragmentBelriBexModule.class)
public interface BelriBexComponent {

    FragmentBelriBex inject(FragmentBelriBex mainActivity);

    /**
     * Exposes the presenter built by this component's graph, so it can be obtained without field
     * injection.
     */
    BelriBexTaskPresenter getPresenter();
}
