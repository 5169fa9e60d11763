/*
 * Wires a FeedbackPresenter into FeedbackFragment. The Builder requires a FeedbackFragmentModule
 * and an AppComponent. The constructor turns the module's FeedbackPresenterFactory into a memoized
 * provider. inject writes that provider's presenter into the fragment's mPresenter through
 * FeedbackFragmentMembersInjector, and getPresenter returns the same object.
 */
package app.ui.feedback.component;

import app.feedback.di.FeedbackFragmentModule;
import app.feedback.di.FeedbackPresenterFactory;
import app.feedback.presenter.FeedbackPresenter;
import app.ui.feedback.FeedbackFragmentMembersInjector;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackFragment;
import cn.landanor.mobile.ui.personal.feedback.component.FeedbackFragmentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackFragmentComponentImpl implements FeedbackFragmentComponent {
    /**
     * Holds a DoubleCheck provider set in initialize. Its first get builds the presenter, and all
     * later gets return it.
     */
    private Provider<FeedbackPresenter> presenter;

    private FeedbackFragmentComponentImpl(final FeedbackFragmentModule feedbackFragmentModule,
                                          final AppComponent appComponent) {

        initialize(feedbackFragmentModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final FeedbackFragmentModule feedbackFragmentModuleParam,
                            final AppComponent appComponent) {
        // Memoizing here means a fragment injected twice by the same component receives the same
        // presenter. A fresh component built with a new module yields a new one.
        this.presenter = DoubleCheck.provider(FeedbackPresenterFactory.create(feedbackFragmentModuleParam));
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        // Whichever of this call and getPresenter runs first creates the presenter; the other
        // receives that same instance.
        FeedbackFragmentMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public FeedbackPresenter getPresenter() {
        return presenter.get();
    }

    @Override
    public FeedbackFragment inject(FeedbackFragment activity) {
        return injectFeedbackFragment(activity);
    }

    public static final class Builder {
        private FeedbackFragmentModule feedbackFragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }


        public Builder feedbackFragmentModule(FeedbackFragmentModule feedbackFragmentModule) {
            // A null module fails here with NullPointerException instead of being stored.
            this.feedbackFragmentModule = Preconditions.checkNotNull(feedbackFragmentModule);
            return this;
        }


        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FeedbackFragmentComponent build() {
            // Throws IllegalStateException if feedbackFragmentModule or appComponent was never
            // set, checked in that order.
            Preconditions.checkBuilderRequirement(feedbackFragmentModule, FeedbackFragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FeedbackFragmentComponentImpl(
                    feedbackFragmentModule, appComponent);
        }
    }
}
