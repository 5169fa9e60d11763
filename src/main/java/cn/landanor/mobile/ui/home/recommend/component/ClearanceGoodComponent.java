/*
 * Dagger component in the activity scope that builds on AppComponent and
 * ClearanceGoodActivityModule to inject a ClearanceGoodActivity and expose its
 * ClearanceActivityPresenter.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodActivity;

import dagger.Component;

import app.home.recommend.di.ClearanceGoodActivityModule;
import app.home.recommend.presenter.ClearanceActivityPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ClearanceGoodActivityModule.class)
public interface ClearanceGoodComponent {
    /**
     * Fills the activity's injected members and returns the same activity.
     */
    ClearanceGoodActivity inject(ClearanceGoodActivity clearanceGoodActivity);

    ClearanceActivityPresenter presenter();
}
