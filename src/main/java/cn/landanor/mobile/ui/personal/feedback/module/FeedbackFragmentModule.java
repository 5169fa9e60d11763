/*
 * Supplies the feedback fragment, and a presenter built from it, to a Dagger graph at activity
 * scope. The module captures the fragment's app component when it is constructed.
 */
package cn.landanor.mobile.ui.personal.feedback.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackFragment;
import cn.landanor.mobile.ui.personal.feedback.presenter.FeedbackFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackFragmentModule {
    
    private FeedbackFragment mFragment;
    private AppComponent appComponent;
    
    public FeedbackFragmentModule(FeedbackFragment fragment) {
        this.mFragment = fragment;
        // Copied once here, so the fragment's appComponent must be set before the module is made;
        // the presenter gets this captured value.
        this.appComponent = fragment.appComponent;
    }
    
    @ActivityScope
    @Provides
    FeedbackFragment provideFeedbackFragment() {
        return this.mFragment;
    }
    
    @ActivityScope
    @Provides
    FeedbackFragmentPresenter provideFeedbackPresenter() {
        return new FeedbackFragmentPresenter(mFragment, appComponent);
    }
}
