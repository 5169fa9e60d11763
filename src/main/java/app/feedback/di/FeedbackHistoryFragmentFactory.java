/*
 * Dagger provider for the feedback history fragment: get() forwards through the static proxy to
 * FeedbackHistoryModule.provideHistoryFragment and returns the fragment that module holds. A null
 * result is not passed on; it throws a NullPointerException with the message below.
 */
package app.feedback.di;

import cn.landanor.mobile.ui.personal.feedback.FeedbackHistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackHistoryFragmentFactory implements Factory<FeedbackHistoryFragment> {
    private final FeedbackHistoryModule module;

    public FeedbackHistoryFragmentFactory(FeedbackHistoryModule module) {
        this.module = module;
    }

    public static FeedbackHistoryFragmentFactory create(FeedbackHistoryModule module) {
        return new FeedbackHistoryFragmentFactory(module);
    }

    @Override
    public FeedbackHistoryFragment get() {
        return proxyProvideHistoryFragment(module);
    }

    public static FeedbackHistoryFragment proxyProvideHistoryFragment(FeedbackHistoryModule instance) {
        return Preconditions.checkNotNull(instance.provideHistoryFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
