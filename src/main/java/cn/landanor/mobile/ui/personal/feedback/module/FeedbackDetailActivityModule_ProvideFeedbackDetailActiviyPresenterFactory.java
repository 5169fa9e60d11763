/*
 * Builds FeedbackDetailActivityPresenter instances for Dagger by calling the module's presenter
 * provider. It can be reached through get on an instance made by create, or through the static
 * provide method directly. No instance is cached here, so each call constructs a new presenter
 * through the module.
 */
package cn.landanor.mobile.ui.personal.feedback.module;

import cn.landanor.mobile.ui.personal.feedback.presenter.FeedbackDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackDetailActivityModule_ProvideFeedbackDetailActiviyPresenterFactory implements Factory<FeedbackDetailActivityPresenter> {
  private final FeedbackDetailActivityModule module;

  public FeedbackDetailActivityModule_ProvideFeedbackDetailActiviyPresenterFactory(
      FeedbackDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public FeedbackDetailActivityPresenter get() {
    return provideFeedbackDetailActiviyPresenter(module);
  }

  public static FeedbackDetailActivityModule_ProvideFeedbackDetailActiviyPresenterFactory create(
      FeedbackDetailActivityModule module) {
    return new FeedbackDetailActivityModule_ProvideFeedbackDetailActiviyPresenterFactory(module);
  }

  public static FeedbackDetailActivityPresenter provideFeedbackDetailActiviyPresenter(
      FeedbackDetailActivityModule module) {
    // The module builds the presenter with new, so this check can only fail if that provider is
    // changed to return null.
    return Preconditions.checkNotNull(
        module.provideFeedbackDetailActiviyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
