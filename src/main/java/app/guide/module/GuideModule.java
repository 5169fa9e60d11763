/*
 * Dagger module that wraps one GuideActivity and exposes it as an activity-scoped binding, along
 * with a GuidePresenter built from that activity and its appComponent.
 */
package app.guide.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.guide.GuideActivity;

import app.guide.presenter.GuidePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GuideModule {

    private GuideActivity activity;
    private AppComponent appComponent;

    public GuideModule(GuideActivity activity) {
        this.activity = activity;
        // Read once at construction, so the activity's appComponent must already be set before
        // this module is built, and later changes to it are not seen here.
        this.appComponent = this.activity.appComponent;
    }

    @Provides
    @ActivityScope
    public GuideActivity provideActivity() {
        return activity;
    }

    @ActivityScope
    @Provides
    public GuidePresenter provideGuidePresenter() {
        return new GuidePresenter(this.activity, appComponent);
    }

}
