/*
 * Dagger component in the activity scope that builds on AppComponent and CommunityActivityModule
 * to inject a CommunityActivity and expose a CommunityActivismPresenter.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.CommunityActivity;

import dagger.Component;

import app.home.recommend.di.CommunityActivityModule;
import app.home.recommend.presenter.CommunityActivismPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CommunityActivityModule.class)
public interface CommunityComponent {
    /**
     * Fills the activity's injected members and returns the same instance.
     */
    CommunityActivity inject(CommunityActivity activity);
    CommunityActivismPresenter presenter();
}
