/*
 * Builds the injection graph for FeedbackDetailActivity. The Builder takes a FeedbackDetailModule
 * and an AppComponent, both required. build hands them to the private constructor, which wraps the
 * module's presenter factory in DoubleCheck once. After that, inject and getPresenter read the
 * same memoized provider, so the activity field and any getPresenter caller see one
 * FeedbackDetailPresenter per component.
 */
package app.ui.feedback.component;

import app.feedback.di.FeedbackDetailModule;
import app.feedback.di.FeedbackDetailPresenterFactory;
import app.feedback.presenter.FeedbackDetailPresenter;
import app.ui.feedback.FeedbackDetailActivityMembersInjector;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity;
import cn.landanor.mobile.ui.personal.feedback.component.FeedbackDetailComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackDetailComponentImpl implements FeedbackDetailComponent {
    /**
     * Assigned once in initialize. DoubleCheck makes the first get create the presenter and every
     * later get return that same object, with locking for concurrent first calls.
     */
    private Provider<FeedbackDetailPresenter> presenter;

    private FeedbackDetailComponentImpl(final FeedbackDetailModule feedbackDetailActivityModule,
                                        final AppComponent appComponent) {

        initialize(feedbackDetailActivityModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final FeedbackDetailModule feedbackDetailActivityModuleParam,
                            final AppComponent appComponent) {
        // The DoubleCheck wrapper is what scopes the presenter to this component. Without it, each
        // get would call the factory again, and inject and getPresenter would hand out different
        // objects.
        this.presenter = DoubleCheck.provider(FeedbackDetailPresenterFactory.create(feedbackDetailActivityModuleParam));
    }

    private FeedbackDetailActivity injectFeedbackDetailActivity(FeedbackDetailActivity instance) {
        // Calls the static injectPresenter directly instead of creating a
        // FeedbackDetailActivityMembersInjector.
        FeedbackDetailActivityMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public FeedbackDetailActivity inject(FeedbackDetailActivity activity) {
        return injectFeedbackDetailActivity(activity);
    }

    @Override
    public FeedbackDetailPresenter getPresenter() {
        return presenter.get();
    }

    public static final class Builder {
        private FeedbackDetailModule feedbackDetailActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }


        public Builder feedbackDetailModule(FeedbackDetailModule feedbackDetailActivityModule) {
            // checkNotNull throws NullPointerException immediately, so a null module is rejected
            // here rather than at build.
            this.feedbackDetailActivityModule = Preconditions.checkNotNull(feedbackDetailActivityModule);
            return this;
        }


        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FeedbackDetailComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when its
            // setter was never called. Both feedbackDetailModule and appComponent must therefore
            // be set before build.
            Preconditions.checkBuilderRequirement(feedbackDetailActivityModule, FeedbackDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FeedbackDetailComponentImpl(
                    feedbackDetailActivityModule, appComponent);
        }
    }
}
