/*
 * Supplies the course page's presenter, built from the activity and the app component captured
 * when the module is created.
 */
package cn.landanor.mobile.ui.web.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.web.WXandTBCourseActivity;
import cn.landanor.mobile.ui.web.presenter.WXandTBCoursePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WXandTBCourseModule {
    private WXandTBCourseActivity activity;
    private AppComponent appComponent;

    /**
     * The app component is read from the activity here, so it must be set before this module is
     * created.
     */
    public WXandTBCourseModule(WXandTBCourseActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    WXandTBCoursePresenter providePresenter() {
        return new WXandTBCoursePresenter(activity, appComponent);
    }
}
