/*
 * Dagger component under ActivityScope that joins CateFragmentModule with the bindings
 * AppComponent exports to provide a CateFragmentPresenter and inject a CateFragment, returning the
 * same fragment it was given.
 */
package cn.landanor.mobile.ui.tiktok.fragment.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.tiktok.fragment.CateFragment;

import dagger.Component;

import app.tiktok.module.CateFragmentModule;
import app.tiktok.presenter.CateFragmentPresenter;

@ActivityScope
@Component(modules = {CateFragmentModule.class}, dependencies = {AppComponent.class})
public interface CateFragmentComponent {

    CateFragmentPresenter getCateComponent();

    CateFragment inject(CateFragment cateFragment);
}
