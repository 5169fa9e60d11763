/*
 * Supplies a RedPocketActivity and its presenter to a Dagger component at activity scope, both
 * built around the single activity handed to the constructor.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.RedPocketActivity;
import cn.landanor.mobile.ui.home.presenter.RedPocketActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RedPocketActivityModule {

    private RedPocketActivity activity;
    private AppComponent appComponent;

    public RedPocketActivityModule(RedPocketActivity activity) {
        this.activity = activity;
        // The component is read once here, so the presenter gets whatever appComponent the
        // activity holds at this moment; a value set on the activity afterwards never reaches this
        // module.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    RedPocketActivity provideRedPocketActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    RedPocketActivityPresenter providePresenter() {
        return new RedPocketActivityPresenter(activity, appComponent);
    }
}
