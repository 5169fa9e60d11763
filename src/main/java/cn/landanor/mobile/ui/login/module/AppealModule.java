/*
 * Supplies the appeal screen's activity and a presenter built from it. The constructor copies
 * activity.appComponent at once, so that field must already be set on the activity, and the
 * presenter later receives this copy rather than a fresh read.
 */
package cn.landanor.mobile.ui.login.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.login.AppealActivity;
import cn.landanor.mobile.ui.login.presenter.AppealPresenter;

import dagger.Provides;

@dagger.Module
public class AppealModule {
    private AppealActivity activity;
    private AppComponent appComponent;

    public AppealModule(AppealActivity activity) {
        this.activity = activity;
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    AppealActivity provideAppeal() {
        return activity;
    }


    @Provides
    @ActivityScope
    AppealPresenter providePresenter() {
        return new AppealPresenter(activity, appComponent);
    }
}
