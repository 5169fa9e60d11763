/*
 * Dagger component for the FragmentPersonal fragment, built from an AppComponent instance plus
 * FragmentPersonalModule; inject fills its @Inject members and returns the same instance, and
 * getPresenter exposes the presenter.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.FragmentPersonal;

import app.personal.wallet.PersonalFragmentPresenter;
import app.ui.personal.di.FragmentPersonalModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FragmentPersonalModule.class)
public interface PersonalFragmentComponent {
    PersonalFragmentPresenter getPresenter();

    FragmentPersonal inject(FragmentPersonal activity);
}
