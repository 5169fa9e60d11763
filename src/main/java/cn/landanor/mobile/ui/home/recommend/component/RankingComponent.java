/*
 * Dagger component in the activity scope that builds on AppComponent and RankingActivityModule to
 * inject a RankingActivity and expose its RankingPresenter.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.RankingActivity;

import dagger.Component;

import app.home.recommend.di.RankingActivityModule;
import app.home.recommend.presenter.RankingPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = RankingActivityModule.class)
public interface RankingComponent {
    /**
     * Fills the activity's injected members and returns the same activity.
     */
    RankingActivity inject(RankingActivity rankingActivity);

    RankingPresenter presenter();
}
