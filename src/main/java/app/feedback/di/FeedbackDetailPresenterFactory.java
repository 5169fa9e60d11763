/*
 * Dagger provider for FeedbackDetailPresenter: get() goes through the static proxy to
 * FeedbackDetailModule.providePresenter, which builds a new presenter on every call. A null result
 * becomes a NullPointerException carrying the message below, so callers never receive null.
 */
package app.feedback.di;

import app.feedback.presenter.FeedbackDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackDetailPresenterFactory implements Factory<FeedbackDetailPresenter> {
    private final FeedbackDetailModule module;

    public FeedbackDetailPresenterFactory(FeedbackDetailModule module) {
        this.module = module;
    }

    public static FeedbackDetailPresenterFactory create(FeedbackDetailModule module) {
        return new FeedbackDetailPresenterFactory(module);
    }

    @Override
    public FeedbackDetailPresenter get() {
        return proxyProvidePresenter(module);
    }

    public static FeedbackDetailPresenter proxyProvidePresenter(FeedbackDetailModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
