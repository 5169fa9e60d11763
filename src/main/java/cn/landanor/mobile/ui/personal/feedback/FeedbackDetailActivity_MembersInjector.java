/*
 * Fills the mPresenter field of a FeedbackDetailActivity with a FeedbackDetailActivityPresenter.
 * injectMembers fetches the presenter from the stored provider and hands it to the static
 * injectMPresenter, which DaggerFeedbackDetailComponent calls directly with its own cached
 * provider.
 */
package cn.landanor.mobile.ui.personal.feedback;

import cn.landanor.mobile.ui.personal.feedback.presenter.FeedbackDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackDetailActivity_MembersInjector implements MembersInjector<FeedbackDetailActivity> {

    private final Provider<FeedbackDetailActivityPresenter> mPresenterProvider;

    public FeedbackDetailActivity_MembersInjector(Provider<FeedbackDetailActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FeedbackDetailActivity> create(Provider<FeedbackDetailActivityPresenter> mPresenterProvider) {
        return new FeedbackDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FeedbackDetailActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());

    }

    /**
     * A plain field write with no null check, so a null presenter is stored as it is and replaces
     * any earlier one.
     */
    public static void injectMPresenter(FeedbackDetailActivity instance, FeedbackDetailActivityPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
