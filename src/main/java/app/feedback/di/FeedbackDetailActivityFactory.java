/*
 * Dagger provider for the feedback-detail activity: each get() asks the wrapped
 * FeedbackDetailModule for its stored activity through the static proxy. A null from
 * provideActivity becomes a NullPointerException with the message below instead of being passed
 * on.
 */
package app.feedback.di;

import cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackDetailActivityFactory implements Factory<FeedbackDetailActivity> {
    private final FeedbackDetailModule module;

    public FeedbackDetailActivityFactory(FeedbackDetailModule module) {
        this.module = module;
    }

    public static FeedbackDetailActivityFactory create(FeedbackDetailModule module) {
        return new FeedbackDetailActivityFactory(module);
    }

    @Override
    public FeedbackDetailActivity get() {
        return proxyProvideActivity(module);
    }

    public static FeedbackDetailActivity proxyProvideActivity(FeedbackDetailModule instance) {
        return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
