/*
 * Dagger module built by hand around one SettinActivity. Its provideCashPresenter returns that
 * activity, and providePersonalSettinActivityPresenter builds a SettinActivityPresenter from the
 * activity and its appComponent.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.SettinActivity;
import cn.landanor.mobile.ui.personal.presenter.SettinActivityPresenter;

import dagger.Provides;

@dagger.Module
public class SettinActivityModule {

    private SettinActivity activity;
    private AppComponent appComponent;

    public SettinActivityModule(SettinActivity activity) {
        this.activity = activity;
        // The component is read from the activity once, here, so it must be assigned before this
        // module is created.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    SettinActivity provideCashPresenter() {
        return activity;
    }

    @Provides
    @ActivityScope
    SettinActivityPresenter providePersonalSettinActivityPresenter() {
        return new SettinActivityPresenter(activity, appComponent);
    }

}
