/*
 * Produces FeedbackFragmentPresenter objects for Dagger by delegating to the fragment module.
 * create builds the factory, and get or the static provide method asks the module, which
 * constructs a new presenter on each call. A null result is rejected.
 */
package cn.landanor.mobile.ui.personal.feedback.module;

import cn.landanor.mobile.ui.personal.feedback.presenter.FeedbackFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackFragmentModule_ProvideFeedbackPresenterFactory implements Factory<FeedbackFragmentPresenter> {
  private final FeedbackFragmentModule module;

  public FeedbackFragmentModule_ProvideFeedbackPresenterFactory(FeedbackFragmentModule module) {
    this.module = module;
  }

  @Override
  public FeedbackFragmentPresenter get() {
    return provideFeedbackPresenter(module);
  }

  public static FeedbackFragmentModule_ProvideFeedbackPresenterFactory create(
      FeedbackFragmentModule module) {
    return new FeedbackFragmentModule_ProvideFeedbackPresenterFactory(module);
  }

  public static FeedbackFragmentPresenter provideFeedbackPresenter(
      FeedbackFragmentModule module) {
    // The module uses new, so this check passes unless that provider is changed to return null.
    return Preconditions.checkNotNull(
        module.provideFeedbackPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
