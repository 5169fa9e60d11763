/*
 * Wraps the detail activity module's activity provider as a Dagger Factory. The instance get
 * method, the static create method and the static provide method all lead to the module. The
 * provide step rejects a null result by throwing a NullPointerException with a fixed message.
 */
package cn.landanor.mobile.ui.personal.feedback.module;

import cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackDetailActivityModule_ProvideFeedbackDetailActivityFactory implements Factory<FeedbackDetailActivity> {
  private final FeedbackDetailActivityModule module;

  public FeedbackDetailActivityModule_ProvideFeedbackDetailActivityFactory(
      FeedbackDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public FeedbackDetailActivity get() {
    return provideFeedbackDetailActivity(module);
  }

  public static FeedbackDetailActivityModule_ProvideFeedbackDetailActivityFactory create(
      FeedbackDetailActivityModule module) {
    return new FeedbackDetailActivityModule_ProvideFeedbackDetailActivityFactory(module);
  }

  public static FeedbackDetailActivity provideFeedbackDetailActivity(
      FeedbackDetailActivityModule module) {
    // A null here means the module was built with a null activity, and the check makes that fail
    // at lookup rather than later when the activity is used.
    return Preconditions.checkNotNull(
        module.provideFeedbackDetailActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
