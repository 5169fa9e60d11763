/*
 * Dagger module for the feedback form screen: it keeps the fragment it was built with, supplies
 * it, and builds a new FeedbackPresenter from that fragment and its appComponent.
 */
package app.feedback.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackFragment;

import app.feedback.presenter.FeedbackPresenter;

import dagger.Module;
import dagger.Provides;

//意见反馈
@Module
public class FeedbackFragmentModule {
    private FeedbackFragment fragment;
    private AppComponent appComponent;

    public FeedbackFragmentModule(FeedbackFragment fragment) {
        this.fragment = fragment;
        // Read at construction, so the fragment's appComponent must be set before this module is
        // created.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    public FeedbackFragment provideFragment() {
        return this.fragment;
    }

    @Provides
    @ActivityScope
    public FeedbackPresenter providePresenter() {
        return new FeedbackPresenter(fragment, appComponent);
    }
}
