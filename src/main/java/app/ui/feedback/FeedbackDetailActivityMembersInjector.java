/*
 * Fills the presenter field of a FeedbackDetailActivity from a stored Provider of
 * FeedbackDetailPresenter. injectMembers takes one presenter per call and delegates to the static
 * injectPresenter. FeedbackDetailComponentImpl calls that same static method directly with its own
 * memoized presenter.
 */
package app.ui.feedback;

import app.feedback.presenter.FeedbackDetailPresenter;
import cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedbackDetailActivityMembersInjector implements MembersInjector<FeedbackDetailActivity> {
    private final Provider<FeedbackDetailPresenter> presenterProvider;

    public FeedbackDetailActivityMembersInjector(Provider<FeedbackDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedbackDetailActivity> create(Provider<FeedbackDetailPresenter> presenterProvider) {
        return new FeedbackDetailActivityMembersInjector(presenterProvider);
    }

    /**
     * Assigns the field directly from another package. FeedbackDetailActivity.presenter must stay
     * public and keep the name recorded in the annotation.
     */
    @InjectedFieldSignature("cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity.presenter")
    public static void injectPresenter(FeedbackDetailActivity instance, FeedbackDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(FeedbackDetailActivity instance) {
        // The provider is kept rather than a presenter, so each activity injected through this
        // object triggers its own get call; a DoubleCheck-wrapped provider makes them share the
        // first instance.
        injectPresenter(instance, presenterProvider.get());
    }
}
