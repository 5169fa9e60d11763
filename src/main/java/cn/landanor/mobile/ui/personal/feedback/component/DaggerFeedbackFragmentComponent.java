/*
 * Builds the object graph for FeedbackFragment: Builder takes a FeedbackFragmentModule and an
 * AppComponent, build refuses to proceed unless both are set, and initialize wraps the module's
 * presenter factory in DoubleCheck. inject pushes the cached FeedbackFragmentPresenter into the
 * fragment via FeedbackFragment_MembersInjector, and feedbackFragmentPresenter returns that same
 * object.
 */
package cn.landanor.mobile.ui.personal.feedback.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackFragment;
import cn.landanor.mobile.ui.personal.feedback.FeedbackFragment_MembersInjector;
import cn.landanor.mobile.ui.personal.feedback.module.FeedbackFragmentModule;
import cn.landanor.mobile.ui.personal.feedback.module.FeedbackFragmentModule_ProvideFeedbackPresenterFactory;
import cn.landanor.mobile.ui.personal.feedback.presenter.FeedbackFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackFragmentComponent implements FeedbackFragmentComponent {
    private Provider<FeedbackFragmentPresenter> provideFeedbackPresenterProvider;

    private DaggerFeedbackFragmentComponent(FeedbackFragmentModule feedbackFragmentModuleParam, AppComponent appComponentParam) {
        initialize(feedbackFragmentModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final FeedbackFragmentModule feedbackFragmentModuleParam, final AppComponent appComponentParam) {
        // The first get() runs the module's provide method; later calls on this component reuse
        // the result, so one presenter serves the fragment and every feedbackFragmentPresenter
        // call.
        this.provideFeedbackPresenterProvider = DoubleCheck.provider(FeedbackFragmentModule_ProvideFeedbackPresenterFactory.create(feedbackFragmentModuleParam));
    }

    @Override
    public final FeedbackFragment inject(FeedbackFragment feedbackFragment) {
        return injectFeedbackFragment(feedbackFragment);
    }

    @Override
    public final FeedbackFragmentPresenter feedbackFragmentPresenter() {
        return provideFeedbackPresenterProvider.get();
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        // Uses the same provider as feedbackFragmentPresenter, so injecting two fragments through
        // one component gives them the same presenter.
        FeedbackFragment_MembersInjector.injectMPresenter(instance, provideFeedbackPresenterProvider.get());

        return instance;
    }

    public static final class Builder {
        private FeedbackFragmentModule feedbackFragmentModule;

        private AppComponent appComponent;

        /**
         * Private so instances come only from builder().
         */
        private Builder() {
        }

        public Builder feedbackFragmentModule(FeedbackFragmentModule feedbackFragmentModule) {
            // Rejects null immediately with NullPointerException.
            this.feedbackFragmentModule = Preconditions.checkNotNull(feedbackFragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FeedbackFragmentComponent build() {
            // Both checks run before construction; a skipped setter makes build throw
            // IllegalStateException naming the missing type.
            Preconditions.checkBuilderRequirement(feedbackFragmentModule, FeedbackFragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFeedbackFragmentComponent(feedbackFragmentModule, appComponent);
        }
    }
}
