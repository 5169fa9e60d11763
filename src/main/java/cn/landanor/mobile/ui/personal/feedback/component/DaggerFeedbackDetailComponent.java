/*
 * Wires the feedback detail screen: Builder collects a FeedbackDetailActivityModule and an
 * AppComponent, build checks both were supplied, and the constructor turns the module's presenter
 * factory into a DoubleCheck provider. inject then writes that provider's presenter into a
 * FeedbackDetailActivity through FeedbackDetailActivity_MembersInjector, and
 * feedbackDetailActivityPresenter hands out the same cached instance.
 */
package cn.landanor.mobile.ui.personal.feedback.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity;
import cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity_MembersInjector;
import cn.landanor.mobile.ui.personal.feedback.module.FeedbackDetailActivityModule;
import cn.landanor.mobile.ui.personal.feedback.module.FeedbackDetailActivityModule_ProvideFeedbackDetailActiviyPresenterFactory;
import cn.landanor.mobile.ui.personal.feedback.presenter.FeedbackDetailActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackDetailComponent implements FeedbackDetailComponent {
    /**
     * Filled by initialize during construction, so it is non-null once build returns.
     */
    private Provider<FeedbackDetailActivityPresenter> provideFeedbackDetailActiviyPresenterProvider;

    private DaggerFeedbackDetailComponent(FeedbackDetailActivityModule feedbackDetailActivityModuleParam, AppComponent appComponentParam) {
        initialize(feedbackDetailActivityModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final FeedbackDetailActivityModule feedbackDetailActivityModuleParam, final AppComponent appComponentParam) {
        // DoubleCheck memoizes the factory, so the activity and any caller of
        // feedbackDetailActivityPresenter share one presenter per component instance; building a
        // second component creates a second presenter.
        this.provideFeedbackDetailActiviyPresenterProvider = DoubleCheck.provider(FeedbackDetailActivityModule_ProvideFeedbackDetailActiviyPresenterFactory.create(feedbackDetailActivityModuleParam));
    }

    @Override
    public final FeedbackDetailActivity inject(FeedbackDetailActivity activity) {
        return injectFeedbackDetailActivity(activity);
    }

    @Override
    public final FeedbackDetailActivityPresenter feedbackDetailActivityPresenter() {
        return provideFeedbackDetailActiviyPresenterProvider.get();
    }

    private FeedbackDetailActivity injectFeedbackDetailActivity(FeedbackDetailActivity instance) {
        // Returns the same activity object so inject can be chained.
        FeedbackDetailActivity_MembersInjector.injectMPresenter(instance, provideFeedbackDetailActiviyPresenterProvider.get());

        return instance;
    }

    public static final class Builder {
        private FeedbackDetailActivityModule feedbackDetailActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder feedbackDetailActivityModule(FeedbackDetailActivityModule feedbackDetailActivityModule) {
            // checkNotNull throws NullPointerException on null, so a null module fails here rather
            // than later at build.
            this.feedbackDetailActivityModule = Preconditions.checkNotNull(feedbackDetailActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FeedbackDetailComponent build() {
            // Throws IllegalStateException naming the missing class if either setter was skipped;
            // both values are required before a component exists.
            Preconditions.checkBuilderRequirement(feedbackDetailActivityModule, FeedbackDetailActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFeedbackDetailComponent(feedbackDetailActivityModule, appComponent);
        }
    }
}
