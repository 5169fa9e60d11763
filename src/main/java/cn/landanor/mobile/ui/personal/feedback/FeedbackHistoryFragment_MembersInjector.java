/*
 * Fills the mPresenter field of a FeedbackHistoryFragment with a FeedbackHistoryFragmentPresenter.
 * injectMembers calls get() on the stored provider and passes the result to the static
 * injectMPresenter, the same method DaggerFeedbackHistoryFragmentComponent uses when it injects a
 * fragment.
 */
package cn.landanor.mobile.ui.personal.feedback;

import cn.landanor.mobile.ui.personal.feedback.presenter.FeedbackHistoryFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackHistoryFragment_MembersInjector implements MembersInjector<FeedbackHistoryFragment> {

    /**
     * Held for the injector's lifetime; each injectMembers call asks it for a presenter again.
     */
    private final Provider<FeedbackHistoryFragmentPresenter> mPresenterProvider;

    public FeedbackHistoryFragment_MembersInjector(Provider<FeedbackHistoryFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FeedbackHistoryFragment> create(Provider<FeedbackHistoryFragmentPresenter> mPresenterProvider) {
        return new FeedbackHistoryFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FeedbackHistoryFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());

    }

    public static void injectMPresenter(FeedbackHistoryFragment instance, FeedbackHistoryFragmentPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
