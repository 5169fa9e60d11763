/*
 * Dagger module for the list screen, created from its activity. It copies the activity's app
 * component at construction and provides both the activity and a list presenter built from the
 * activity and that component.
 */
package app.ui.home.pingduoduo.module;

import app.ui.home.pingduoduo.presenter.PingDuoDuoProductListPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoProductListActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class PingDuoDuoProductListModule {
    private AppComponent appComponent;
    private PingDuoDuoProductListActivity activity;

    public PingDuoDuoProductListModule(PingDuoDuoProductListActivity activity) {
        this.activity = activity;
        // Reading activity.appComponent here means it must be set before this constructor runs; a
        // null is stored and later passed to the presenter as is.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public PingDuoDuoProductListActivity provideActivity() {
        return activity;
    }


    @ActivityScope
    @Provides
    public PingDuoDuoProductListPresenter providePresenter() {
        return new PingDuoDuoProductListPresenter(activity, appComponent);
    }

}
