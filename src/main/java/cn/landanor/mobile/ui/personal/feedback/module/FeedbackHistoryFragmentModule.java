/*
 * Supplies the feedback history fragment and its presenter to a Dagger graph at activity scope.
 * Its provider names match those in the feedback fragment module, but they return the history
 * types.
 */
package cn.landanor.mobile.ui.personal.feedback.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackHistoryFragment;
import cn.landanor.mobile.ui.personal.feedback.presenter.FeedbackHistoryFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackHistoryFragmentModule {
    
    private FeedbackHistoryFragment mFragment;
    private AppComponent appComponent;
    
    public FeedbackHistoryFragmentModule(FeedbackHistoryFragment fragment) {
        this.mFragment = fragment;
        // Taken from the fragment once, at construction, so the fragment's appComponent must be
        // set first; the presenter receives this copy.
        this.appComponent = fragment.appComponent;
    }
    
    @ActivityScope
    @Provides
    FeedbackHistoryFragment provideFeedbackFragment() {
        return this.mFragment;
    }
    
    @ActivityScope
    @Provides
    FeedbackHistoryFragmentPresenter provideFeedbackPresenter() {
        return new FeedbackHistoryFragmentPresenter(mFragment, appComponent);
    }
}
