/*
 * Dagger component in the activity scope that builds on AppComponent and HungryActivityModule to
 * inject a HungryActivity and expose its HungryActivityPresenter.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.HungryActivity;

import dagger.Component;

import app.home.recommend.di.HungryActivityModule;
import app.home.recommend.presenter.HungryActivityPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = HungryActivityModule.class)
public interface HungryComponent {
    /**
     * Fills the activity's injected members and returns the same activity.
     */
    HungryActivity inject(HungryActivity hungryActivity);

    HungryActivityPresenter presenter();
}
