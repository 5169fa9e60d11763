/*
 * Holds one SuningActivity and the appComponent read from it, and supplies both the activity and a
 * SuningPresenter built from them, each under @ActivityScope.
 */
package app.suning.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.suning.SuningActivity;

import app.suning.presenter.SuningPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SuningModule {
    private SuningActivity activity;
    private AppComponent appComponent;

    public SuningModule(SuningActivity suningActivity) {
        this.activity = suningActivity;
        // The value is read once, at construction, so the activity's appComponent must already be
        // set when the module is created.
        this.appComponent = suningActivity.appComponent;
    }

    @ActivityScope
    @Provides
    public SuningPresenter providePresenter() {
        return new SuningPresenter(this.activity, this.appComponent);
    }

    @ActivityScope
    @Provides
    public SuningActivity provideActivity() {
        return this.activity;
    }
}
