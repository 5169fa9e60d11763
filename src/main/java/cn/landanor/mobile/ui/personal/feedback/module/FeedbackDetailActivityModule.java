/*
 * Supplies the feedback detail activity and its presenter to a Dagger graph at activity scope. The
 * module is built from a live activity, and it also takes from that activity the app component
 * that is passed to the presenter.
 */
package cn.landanor.mobile.ui.personal.feedback.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity;
import cn.landanor.mobile.ui.personal.feedback.presenter.FeedbackDetailActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * 反馈详情模块
 */
@Module
public class FeedbackDetailActivityModule {

    private AppComponent mAppComponent;
    private FeedbackDetailActivity mActivity;

    public FeedbackDetailActivityModule(FeedbackDetailActivity activity) {
        this.mActivity = activity;
        // Reads the activity's appComponent once, when the module is built, so that field must be
        // set before this constructor runs; the presenter receives whatever value it held at that
        // moment.
        this.mAppComponent = activity.appComponent;
    }

    @ActivityScope
    @Provides
    FeedbackDetailActivity provideFeedbackDetailActivity() {
        return this.mActivity;
    }

    @ActivityScope
    @Provides
    FeedbackDetailActivityPresenter provideFeedbackDetailActiviyPresenter() {
        return new FeedbackDetailActivityPresenter(mActivity, mAppComponent);
    }
}
