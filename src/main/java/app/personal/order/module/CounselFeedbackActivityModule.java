/*
 * A Dagger module that provides the CounselFeedbackActivity it was built with, plus a new
 * CounselFeedbackPresenter bound to that activity and its AppComponent.
 */
package app.personal.order.module;

import app.order.presenter.CounselFeedbackPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class CounselFeedbackActivityModule {
    private CounselFeedbackActivity activity;
    private AppComponent appComponent;

    public CounselFeedbackActivityModule(CounselFeedbackActivity activity) {
        this.activity = activity;
        // Copies the activity's appComponent once, so it must be set before the module is created.
        // A later change on the activity is not seen here.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public CounselFeedbackActivity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public CounselFeedbackPresenter providePresenter() {
        return new CounselFeedbackPresenter(activity, appComponent);
    }
}
