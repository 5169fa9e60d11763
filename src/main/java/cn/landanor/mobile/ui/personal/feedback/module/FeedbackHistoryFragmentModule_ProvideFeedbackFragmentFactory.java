/*
 * Gives Dagger the history fragment stored in its module. get delegates to the static provide
 * method, which calls the module's provideFeedbackFragment and throws with a fixed message if that
 * returns null. create simply wraps the public constructor.
 */
package cn.landanor.mobile.ui.personal.feedback.module;

import cn.landanor.mobile.ui.personal.feedback.FeedbackHistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackHistoryFragmentModule_ProvideFeedbackFragmentFactory implements Factory<FeedbackHistoryFragment> {
  private final FeedbackHistoryFragmentModule module;

  public FeedbackHistoryFragmentModule_ProvideFeedbackFragmentFactory(
      FeedbackHistoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public FeedbackHistoryFragment get() {
    return provideFeedbackFragment(module);
  }

  public static FeedbackHistoryFragmentModule_ProvideFeedbackFragmentFactory create(
      FeedbackHistoryFragmentModule module) {
    return new FeedbackHistoryFragmentModule_ProvideFeedbackFragmentFactory(module);
  }

  public static FeedbackHistoryFragment provideFeedbackFragment(
      FeedbackHistoryFragmentModule module) {
    // This is null only if the module was built with a null fragment.
    return Preconditions.checkNotNull(
        module.provideFeedbackFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
