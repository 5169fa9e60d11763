/*
 * Dagger component with ActivityScope that builds on AppComponent and FragmentModule to supply
 * HomeVideoPresenter and inject it into FragmentSave.
 */
package cn.landanor.mobile.ui.save.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.save.FragmentSave;

import app.ui.fragment.module.FragmentModule;
import app.ui.fragment.presenter.HomeVideoPresenter;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
@ActivityScope
public interface SaveComponent {
    HomeVideoPresenter getPresenter();

    FragmentSave inject(FragmentSave fragment);
}
