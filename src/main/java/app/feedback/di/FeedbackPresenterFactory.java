/*
 * Dagger provider for FeedbackPresenter, backed by FeedbackFragmentModule: get() goes through the
 * static proxy to providePresenter, which builds a new presenter each call. A null result throws a
 * NullPointerException with the message below.
 */
package app.feedback.di;

import app.feedback.presenter.FeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    private final FeedbackFragmentModule module;

    public FeedbackPresenterFactory(FeedbackFragmentModule module) {
        this.module = module;
    }

    public static FeedbackPresenterFactory create(FeedbackFragmentModule module) {
        return new FeedbackPresenterFactory(module);
    }

    @Override
    public FeedbackPresenter get() {
        return proxyProvidePresenter(module);
    }

    public static FeedbackPresenter proxyProvidePresenter(FeedbackFragmentModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
