/*
 * Supplies CounselFeedbackPresenter to Dagger through its Factory interface. get and the static
 * providePresenter both call the held module's providePresenter. create is a static shortcut for
 * the constructor.
 */
package app.personal.order.module;

import app.order.presenter.CounselFeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CounselFeedbackPresenterFactory implements Factory<CounselFeedbackPresenter> {
  private final CounselFeedbackActivityModule module;

  public CounselFeedbackPresenterFactory(CounselFeedbackActivityModule module) {
    this.module = module;
  }

  @Override
  public CounselFeedbackPresenter get() {
    return providePresenter(module);
  }

  public static CounselFeedbackPresenterFactory create(CounselFeedbackActivityModule module) {
    return new CounselFeedbackPresenterFactory(module);
  }

  public static CounselFeedbackPresenter providePresenter(CounselFeedbackActivityModule instance) {
    // Each call builds a new presenter in the module. A null result throws here with this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
