/*
 * Fills the mPresenter field of a FeedbackHistoryFragment from a Provider of
 * FeedbackHistoryPresenter. injectMembers pulls one presenter per call and passes it to the static
 * injectPresenter. FeedbackHistoryFragmentComponentImpl bypasses the provider and calls
 * injectPresenter with its own cached presenter.
 */
package app.ui.feedback;

import app.feedback.presenter.FeedbackHistoryPresenter;
import cn.landanor.mobile.ui.personal.feedback.FeedbackHistoryFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedbackHistoryFragmentMembersInjector implements MembersInjector<FeedbackHistoryFragment> {
    private final Provider<FeedbackHistoryPresenter> presenterProvider;

    public FeedbackHistoryFragmentMembersInjector(Provider<FeedbackHistoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedbackHistoryFragment> create(Provider<FeedbackHistoryPresenter> presenterProvider) {
        return new FeedbackHistoryFragmentMembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("cn.landanor.mobile.ui.personal.feedback.FeedbackHistoryFragment.mPresenter")
    public static void injectPresenter(FeedbackHistoryFragment instance, FeedbackHistoryPresenter mPresenter) {
        // This is a plain field write with no null check, so whatever the caller passes, including
        // null, is stored as is.
        instance.mPresenter = mPresenter;
    }

    @Override
    public void injectMembers(FeedbackHistoryFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
