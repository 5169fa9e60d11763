/*
 * Exposes the feedback fragment held by its module as a Dagger Factory. The instance get method,
 * the static create method and the static provide method all lead to the module's provider, with a
 * non-null check on the way out.
 */
package cn.landanor.mobile.ui.personal.feedback.module;

import cn.landanor.mobile.ui.personal.feedback.FeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackFragmentModule_ProvideFeedbackFragmentFactory implements Factory<FeedbackFragment> {
  private final FeedbackFragmentModule module;

  public FeedbackFragmentModule_ProvideFeedbackFragmentFactory(FeedbackFragmentModule module) {
    this.module = module;
  }

  @Override
  public FeedbackFragment get() {
    return provideFeedbackFragment(module);
  }

  public static FeedbackFragmentModule_ProvideFeedbackFragmentFactory create(
      FeedbackFragmentModule module) {
    return new FeedbackFragmentModule_ProvideFeedbackFragmentFactory(module);
  }

  public static FeedbackFragment provideFeedbackFragment(FeedbackFragmentModule module) {
    // Fails with the given message if the module was built around a null fragment.
    return Preconditions.checkNotNull(
        module.provideFeedbackFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
