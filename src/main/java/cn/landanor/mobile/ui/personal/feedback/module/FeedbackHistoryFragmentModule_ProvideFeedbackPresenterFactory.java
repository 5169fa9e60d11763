/*
 * Builds FeedbackHistoryFragmentPresenter objects for Dagger: get calls the static provide method,
 * which asks the history module for a presenter and rejects a null result with a fixed message.
 * The module constructs the presenter with new on every call, so this factory keeps no instance of
 * its own.
 */
package cn.landanor.mobile.ui.personal.feedback.module;

import cn.landanor.mobile.ui.personal.feedback.presenter.FeedbackHistoryFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackHistoryFragmentModule_ProvideFeedbackPresenterFactory implements Factory<FeedbackHistoryFragmentPresenter> {
  private final FeedbackHistoryFragmentModule module;

  public FeedbackHistoryFragmentModule_ProvideFeedbackPresenterFactory(
      FeedbackHistoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public FeedbackHistoryFragmentPresenter get() {
    return provideFeedbackPresenter(module);
  }

  public static FeedbackHistoryFragmentModule_ProvideFeedbackPresenterFactory create(
      FeedbackHistoryFragmentModule module) {
    return new FeedbackHistoryFragmentModule_ProvideFeedbackPresenterFactory(module);
  }

  public static FeedbackHistoryFragmentPresenter provideFeedbackPresenter(
      FeedbackHistoryFragmentModule module) {
    // As written this check always passes, because the module's provider returns a newly
    // constructed presenter.
    return Preconditions.checkNotNull(
        module.provideFeedbackPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
