/*
 * Dagger provider for FeedbackHistoryPresenter: get() calls
 * FeedbackHistoryModule.provideHistoryPresenter through the static proxy, so each call yields a
 * newly built presenter. A null result throws a NullPointerException with the message below rather
 * than reaching the caller.
 */
package app.feedback.di;

import app.feedback.presenter.FeedbackHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackHistoryPresenterFactory implements Factory<FeedbackHistoryPresenter> {
    private final FeedbackHistoryModule module;

    public FeedbackHistoryPresenterFactory(FeedbackHistoryModule module) {
        this.module = module;
    }

    public static FeedbackHistoryPresenterFactory create(FeedbackHistoryModule module) {
        return new FeedbackHistoryPresenterFactory(module);
    }

    @Override
    public FeedbackHistoryPresenter get() {
        return proxyProvideHistoryPresenter(module);
    }

    public static FeedbackHistoryPresenter proxyProvideHistoryPresenter(FeedbackHistoryModule instance) {
        return Preconditions.checkNotNull(instance.provideHistoryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
