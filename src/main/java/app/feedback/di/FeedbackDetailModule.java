/*
 * Dagger module for the feedback-detail screen, built around one activity: it supplies that
 * activity and a new FeedbackDetailPresenter wired to it and its appComponent.
 */
package app.feedback.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity;

import app.feedback.presenter.FeedbackDetailPresenter;

import dagger.Module;
import dagger.Provides;

//反馈详情
@Module
public class FeedbackDetailModule {
    private FeedbackDetailActivity activity;
    private AppComponent appComponent;

    public FeedbackDetailModule(FeedbackDetailActivity activity) {
        this.activity = activity;
        // Copied once here, so the activity's appComponent must already be set when this module is
        // built; later changes to it are not seen.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public FeedbackDetailActivity provideActivity() {
        return this.activity;
    }

    @Provides
    @ActivityScope
    public FeedbackDetailPresenter providePresenter() {
        return new FeedbackDetailPresenter(activity, appComponent);
    }
}
