/*
 * Supplies the Suning activity and a presenter built from it and the activity's appComponent, both
 * marked @ActivityScope.
 */
package cn.landanor.mobile.ui.home.suning.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.suning.SuningActivity;
import cn.landanor.mobile.ui.home.suning.presenter.SuningPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SuningModule {

    private SuningActivity activity;
    private AppComponent appComponent;

    public SuningModule(SuningActivity activity) {
        this.activity = activity;
        // appComponent is read once here, so it must be set on the activity before the module is
        // made; a later change to the activity's field does not reach the presenter.
        appComponent=activity.appComponent;
    }

    @Provides
    @ActivityScope
    SuningActivity provideSuningActivity(){
        return activity;
    }

    @Provides
    @ActivityScope
    SuningPresenter providePresenter(){
        return new SuningPresenter(activity,appComponent);
    }
}
