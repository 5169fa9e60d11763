/*
 * Dagger Factory for CounselFeedbackPresenter. get() and the static provide method both call
 * CounselFeedbackModule.provideCounselFeedbackPresenter, which builds a new presenter from the
 * module's activity and AppComponent on every call, so this bare factory does not reuse instances.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.personal.order.presenter.CounselFeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CounselFeedbackModule_ProvideCounselFeedbackPresenterFactory implements Factory<CounselFeedbackPresenter> {
  private final CounselFeedbackModule module;

  public CounselFeedbackModule_ProvideCounselFeedbackPresenterFactory(CounselFeedbackModule module) {
    this.module = module;
  }

  @Override
  public CounselFeedbackPresenter get() {
    // Each call goes back to the module and therefore yields a distinct presenter object.
    return provideCounselFeedbackPresenter(module);
  }

  public static CounselFeedbackModule_ProvideCounselFeedbackPresenterFactory create(CounselFeedbackModule module) {
    return new CounselFeedbackModule_ProvideCounselFeedbackPresenterFactory(module);
  }

  public static CounselFeedbackPresenter provideCounselFeedbackPresenter(CounselFeedbackModule module) {
    // The module method returns a newly constructed presenter, so this null check only fails if
    // that method is altered to return null.
    return Preconditions.checkNotNull(module.provideCounselFeedbackPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
