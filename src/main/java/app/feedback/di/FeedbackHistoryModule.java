/*
 * Dagger module for the feedback history screen: it holds one FeedbackHistoryFragment, supplies
 * it, and builds a new FeedbackHistoryPresenter that shares that fragment and its appComponent.
 */
package app.feedback.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackHistoryFragment;

import app.feedback.presenter.FeedbackHistoryPresenter;

import dagger.Module;
import dagger.Provides;

//意见反馈
@Module
public class FeedbackHistoryModule {
    private FeedbackHistoryFragment fragment;
    private AppComponent appComponent;

    public FeedbackHistoryModule(FeedbackHistoryFragment fragment) {
        this.fragment = fragment;
        // Copied at construction, so the fragment's appComponent must be set first; if it is still
        // null here, every presenter this module builds receives null.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    public FeedbackHistoryFragment provideHistoryFragment() {
        return this.fragment;
    }

    @Provides
    @ActivityScope
    public FeedbackHistoryPresenter provideHistoryPresenter() {
        return new FeedbackHistoryPresenter(fragment, appComponent);
    }
}
