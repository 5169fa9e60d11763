/*
 * Puts a FeedbackPresenter into the presenter field of a FeedbackActivity. The constructor and
 * create only store the provider. Each injectMembers call asks that provider for a presenter and
 * hands it to the static injectPresenter, which can also be called on its own with a presenter
 * already in hand.
 */
package app.ui.feedback;

import app.feedback.presenter.FeedbackPresenter;
import cn.landanor.mobile.ui.personal.feedback.FeedbackActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedbackActivityMembersInjector implements MembersInjector<FeedbackActivity> {
    private final Provider<FeedbackPresenter> presenterProvider;

    public FeedbackActivityMembersInjector(Provider<FeedbackPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedbackActivity> create(Provider<FeedbackPresenter> presenterProvider) {
        return new FeedbackActivityMembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("cn.landanor.mobile.ui.personal.feedback.FeedbackActivity.presenter")
    public static void injectPresenter(FeedbackActivity instance, FeedbackPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(FeedbackActivity instance) {
        // A new get call happens on every injection, so whether two activities share a presenter
        // depends on the provider that was passed in.
        injectPresenter(instance, presenterProvider.get());
    }
}
