/*
 * Supplies FeedbackHistoryFragment with its presenter. The Builder collects a
 * FeedbackHistoryModule and an AppComponent, and build refuses to proceed unless both were given.
 * The private constructor runs initialize, which memoizes the module's presenter factory with
 * DoubleCheck. inject then sets the fragment's mPresenter through
 * FeedbackHistoryFragmentMembersInjector, and getPresenter exposes that same presenter.
 */
package app.ui.feedback.component;

import app.feedback.di.FeedbackHistoryModule;
import app.feedback.di.FeedbackHistoryPresenterFactory;
import app.feedback.presenter.FeedbackHistoryPresenter;
import app.ui.feedback.FeedbackHistoryFragmentMembersInjector;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackHistoryFragment;
import cn.landanor.mobile.ui.personal.feedback.component.FeedbackHistoryFragmentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 反馈历史 Fragment component
 */
public final class FeedbackHistoryFragmentComponentImpl implements FeedbackHistoryFragmentComponent {
    /**
     * This field is the component's only state. It is filled in initialize before inject or
     * getPresenter can be reached, because the constructor is private and called only from build.
     */
    private Provider<FeedbackHistoryPresenter> presenter;

    private FeedbackHistoryFragmentComponentImpl(final FeedbackHistoryModule feedbackHistoryFragmentModule,
                                                 final AppComponent appComponent) {

        initialize(feedbackHistoryFragmentModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final FeedbackHistoryModule feedbackHistoryFragmentModuleParam,
                            final AppComponent appComponent) {
        // Only the module reaches the factory here. DoubleCheck guarantees that the factory's
        // product is created at most once for this component.
        this.presenter = DoubleCheck.provider(FeedbackHistoryPresenterFactory.create(feedbackHistoryFragmentModuleParam));
    }

    private FeedbackHistoryFragment injectFeedbackHistoryFragment(FeedbackHistoryFragment instance) {
        // The presenter handed to the fragment is the object that getPresenter returns, so other
        // code using getPresenter talks to the fragment's presenter.
        FeedbackHistoryFragmentMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public FeedbackHistoryFragment inject(FeedbackHistoryFragment activity) {
        return injectFeedbackHistoryFragment(activity);
    }

    @Override
    public FeedbackHistoryPresenter getPresenter() {
        return presenter.get();
    }

    public static final class Builder {
        private FeedbackHistoryModule feedbackHistoryFragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }


        public Builder feedbackHistoryModule(FeedbackHistoryModule feedbackHistoryFragmentModule) {
            // Passing null throws NullPointerException right away; calling this twice keeps the
            // last module.
            this.feedbackHistoryFragmentModule = Preconditions.checkNotNull(feedbackHistoryFragmentModule);
            return this;
        }


        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FeedbackHistoryFragmentComponent build() {
            // The module is checked before appComponent, so when both are missing the
            // IllegalStateException names FeedbackHistoryModule.
            Preconditions.checkBuilderRequirement(feedbackHistoryFragmentModule, FeedbackHistoryModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FeedbackHistoryFragmentComponentImpl(
                    feedbackHistoryFragmentModule, appComponent);
        }
    }
}
