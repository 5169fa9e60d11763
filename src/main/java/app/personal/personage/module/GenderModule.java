/*
 * Supplies the gender activity and an ActivityScope presenter built from it and its appComponent
 * to Dagger.
 */
package app.personal.personage.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.GenderActivity;

import app.personal.personage.presenter.GenderPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GenderModule {
    private GenderActivity activity;
    private AppComponent appComponent;

    public GenderModule(GenderActivity activity) {
        this.activity = activity;
        // Read once at construction, so activity.appComponent must already be set or the presenter
        // receives null.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public GenderActivity provideActivity() {
        return activity;
    }


    @Provides
    @ActivityScope
    public GenderPresenter providePresenter() {
        return new GenderPresenter(activity, appComponent);
    }
}
