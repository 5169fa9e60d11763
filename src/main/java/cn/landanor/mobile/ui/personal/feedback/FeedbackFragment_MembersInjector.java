/*
 * Fills the mPresenter field of a FeedbackFragment. The provider passed to create or the
 * constructor is read once per injectMembers call, and the static injectMPresenter does the field
 * write so DaggerFeedbackFragmentComponent can reuse it with its own scoped provider.
 */
package cn.landanor.mobile.ui.personal.feedback;

import cn.landanor.mobile.ui.personal.feedback.presenter.FeedbackFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {

    private final Provider<FeedbackFragmentPresenter> mPresenterProvider;

    public FeedbackFragment_MembersInjector(Provider<FeedbackFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FeedbackFragment> create(Provider<FeedbackFragmentPresenter> mPresenterProvider) {
        return new FeedbackFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FeedbackFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());

    }

    /**
     * Overwrites any presenter already set on the fragment.
     */
    public static void injectMPresenter(FeedbackFragment instance, FeedbackFragmentPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
