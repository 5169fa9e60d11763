/*
 * Dagger component in the activity scope that builds on AppComponent and
 * ClearanceGoodCDFragmentModule to inject a ClearanceGoodCDFragment and expose its
 * ClearanceFragmentPresenter.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodCDFragment;

import dagger.Component;

import app.home.recommend.di.ClearanceGoodCDFragmentModule;
import app.home.recommend.presenter.ClearanceFragmentPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClearanceGoodCDFragmentModule.class)
public interface ClearanceGoodCDComponent {
    /**
     * Fills the fragment's injected members and returns the same fragment.
     */
    ClearanceGoodCDFragment inject(ClearanceGoodCDFragment clearanceGoodCDFragment);

    ClearanceFragmentPresenter presenter();
}
