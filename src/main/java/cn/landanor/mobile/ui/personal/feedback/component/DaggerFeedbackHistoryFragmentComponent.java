/*
 * Supplies FeedbackHistoryFragment with its presenter. The caller obtains a Builder from
 * builder(), sets a FeedbackHistoryFragmentModule and an AppComponent, and calls build, which
 * verifies both; construction then wraps the module's factory in DoubleCheck. inject and
 * feedbackHistoryFragmentPresenter both read that one provider, so the fragment and any direct
 * caller get the same presenter instance.
 */
package cn.landanor.mobile.ui.personal.feedback.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackHistoryFragment;
import cn.landanor.mobile.ui.personal.feedback.FeedbackHistoryFragment_MembersInjector;
import cn.landanor.mobile.ui.personal.feedback.module.FeedbackHistoryFragmentModule;
import cn.landanor.mobile.ui.personal.feedback.module.FeedbackHistoryFragmentModule_ProvideFeedbackPresenterFactory;
import cn.landanor.mobile.ui.personal.feedback.presenter.FeedbackHistoryFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackHistoryFragmentComponent implements FeedbackHistoryFragmentComponent {
    private Provider<FeedbackHistoryFragmentPresenter> provideFeedbackPresenterProvider;

    private DaggerFeedbackHistoryFragmentComponent(FeedbackHistoryFragmentModule feedbackHistoryFragmentModuleParam, AppComponent appComponentParam) {
        initialize(feedbackHistoryFragmentModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final FeedbackHistoryFragmentModule feedbackHistoryFragmentModuleParam, final AppComponent appComponentParam) {
        // DoubleCheck calls the factory at most once per component, on the first get(), and
        // returns that result afterwards, including when get() is reached from several threads at
        // once.
        this.provideFeedbackPresenterProvider = DoubleCheck.provider(FeedbackHistoryFragmentModule_ProvideFeedbackPresenterFactory.create(feedbackHistoryFragmentModuleParam));
    }

    @Override
    public final FeedbackHistoryFragment inject(FeedbackHistoryFragment feedbackHistoryFragment) {
        // Writes the presenter into the fragment's mPresenter field and returns the same fragment
        // object.
        return injectFeedbackHistoryFragment(feedbackHistoryFragment);
    }

    @Override
    public final FeedbackHistoryFragmentPresenter feedbackHistoryFragmentPresenter() {
        return provideFeedbackPresenterProvider.get();
    }

    private FeedbackHistoryFragment injectFeedbackHistoryFragment(FeedbackHistoryFragment instance) {
        // The presenter is created here if feedbackHistoryFragmentPresenter has not been called
        // yet.
        FeedbackHistoryFragment_MembersInjector.injectMPresenter(instance, provideFeedbackPresenterProvider.get());

        return instance;
    }

    public static final class Builder {
        private FeedbackHistoryFragmentModule feedbackHistoryFragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder feedbackHistoryFragmentModule(FeedbackHistoryFragmentModule feedbackHistoryFragmentModule) {
            // A null module throws NullPointerException here.
            this.feedbackHistoryFragmentModule = Preconditions.checkNotNull(feedbackHistoryFragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FeedbackHistoryFragmentComponent build() {
            // Throws IllegalStateException if feedbackHistoryFragmentModule or appComponent was
            // not set, so no component is built half-configured.
            Preconditions.checkBuilderRequirement(feedbackHistoryFragmentModule, FeedbackHistoryFragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // A second build from the same Builder makes a new component with its own presenter.
            return new DaggerFeedbackHistoryFragmentComponent(feedbackHistoryFragmentModule, appComponent);
        }
    }
}
