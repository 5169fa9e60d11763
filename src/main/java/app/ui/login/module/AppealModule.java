/*
 * Holds one AppealActivity and provides both that activity and a presenter built from it together
 * with the activity's appComponent.
 */
package app.ui.login.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.login.AppealActivity;

import dagger.Module;
import dagger.Provides;

import app.login.presenter.AppealPresenter;

/**
 * Module
 */
@Module
public class AppealModule {

    private AppealActivity activity;
    private AppComponent appComponent;

    /**
     * appComponent is read from the activity at this point, so it must already be set; a later
     * change on the activity is not seen.
     */
    public AppealModule(AppealActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public AppealActivity provideAppealActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public AppealPresenter provideAppealPresenter() {
        // Builds a new presenter on each call; sharing comes only from the DoubleCheck wrapper in
        // the component.
        return new AppealPresenter(activity, appComponent);
    }
}
