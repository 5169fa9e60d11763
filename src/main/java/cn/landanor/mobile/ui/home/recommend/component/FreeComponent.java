/*
 * Dagger component in the activity scope that builds on AppComponent and FreeActivityModule to
 * inject a FreeActivity and expose its FreeActivityPresenter.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.FreeActivity;

import dagger.Component;

import app.home.recommend.di.FreeActivityModule;
import app.home.recommend.presenter.FreeActivityPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = FreeActivityModule.class)
public interface FreeComponent {
    /**
     * Fills the activity's injected members and returns it.
     */
    FreeActivity inject (FreeActivity freeActivity);

    FreeActivityPresenter presenter();
}
