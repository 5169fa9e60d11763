/*
 * Dagger provider for the feedback form fragment: get() returns what
 * FeedbackFragmentModule.provideFragment gives, the fragment the module was built with. The static
 * proxy reaches the module without a factory instance, and a null result throws a
 * NullPointerException with the message below.
 */
package app.feedback.di;

import cn.landanor.mobile.ui.personal.feedback.FeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackFragmentFactory implements Factory<FeedbackFragment> {
    private final FeedbackFragmentModule module;

    public FeedbackFragmentFactory(FeedbackFragmentModule module) {
        this.module = module;
    }

    public static FeedbackFragmentFactory create(FeedbackFragmentModule module) {
        return new FeedbackFragmentFactory(module);
    }

    @Override
    public FeedbackFragment get() {
        return proxyProvideFragment(module);
    }

    public static FeedbackFragment proxyProvideFragment(FeedbackFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
