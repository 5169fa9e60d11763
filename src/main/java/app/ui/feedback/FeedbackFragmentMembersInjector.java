/*
 * Fills the mPresenter field of a FeedbackFragment with a FeedbackPresenter. injectMembers takes
 * one from the stored provider and delegates to injectPresenter, which
 * FeedbackFragmentComponentImpl calls directly.
 */
package app.ui.feedback;

import app.feedback.presenter.FeedbackPresenter;
import cn.landanor.mobile.ui.personal.feedback.FeedbackFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedbackFragmentMembersInjector implements MembersInjector<FeedbackFragment> {
    private final Provider<FeedbackPresenter> presenterProvider;

    public FeedbackFragmentMembersInjector(Provider<FeedbackPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedbackFragment> create(Provider<FeedbackPresenter> presenterProvider) {
        return new FeedbackFragmentMembersInjector(presenterProvider);
    }

    /**
     * The target field is mPresenter, not presenter, so renaming it on FeedbackFragment means
     * changing both this string and the assignment below.
     */
    @InjectedFieldSignature("cn.landanor.mobile.ui.personal.feedback.FeedbackFragment.mPresenter")
    public static void injectPresenter(FeedbackFragment instance, FeedbackPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    @Override
    public void injectMembers(FeedbackFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
