/*
 * Sets the presenter field of a FeedbackActivity: injectMembers pulls one
 * FeedbackFragmentPresenter from the provider given at construction and passes it to the static
 * injectPresenter, which a caller can also use directly with a presenter it already holds.
 */
package cn.landanor.mobile.ui.personal.feedback;

import cn.landanor.mobile.ui.personal.feedback.presenter.FeedbackFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {

    private final Provider<FeedbackFragmentPresenter> presenterProvider;

    public FeedbackActivity_MembersInjector(Provider<FeedbackFragmentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedbackActivity> create(Provider<FeedbackFragmentPresenter> presenterProvider) {
        return new FeedbackActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FeedbackActivity instance) {
        // A fresh get() runs on each call, so whether repeated injections share one presenter
        // depends on the provider passed in.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FeedbackActivity instance, FeedbackFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
