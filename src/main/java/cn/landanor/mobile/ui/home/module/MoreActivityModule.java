/*
 * Supplies a MoreActivity and MoreActivityPresenter instances that share that activity and the
 * AppComponent read from it at construction.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.MoreActivity;
import cn.landanor.mobile.ui.home.presenter.MoreActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreActivityModule {

    private MoreActivity activity;
    private AppComponent appComponent;

    public MoreActivityModule(MoreActivity activity) {
        this.activity = activity;
        // The activity's appComponent must be assigned before this module is created, because its
        // value is taken here.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    MoreActivity provideMoreActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    MoreActivityPresenter providePresenter() {
        return new MoreActivityPresenter(activity, appComponent);
    }
}
