/*
 * Supplies the activity and a presenter built from it for injection. The constructor reads the app
 * component off the activity, so the activity's appComponent must already be set when the module
 * is created, or the presenter receives null.
 */
package cn.landanor.mobile.ui.home.wph.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.wph.WphActivity;
import cn.landanor.mobile.ui.home.wph.presenter.WphActivityPresenter;

import dagger.Provides;

@dagger.Module
public class WphActivityModule {
    private WphActivity activity;
    private AppComponent appComponent;

    public WphActivityModule(WphActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }


    @Provides
    @ActivityScope
    WphActivity providePingDuoDuoActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    WphActivityPresenter providePresenter() {
        return new WphActivityPresenter(activity , appComponent);
    }
}
