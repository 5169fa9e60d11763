/*
 * Dagger Factory that yields the CounselFeedbackActivity binding, typed on the activity rather
 * than a presenter. get() calls the static CounselFeedbackPresenter helper, which calls the module
 * method of the same name and rejects null.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CounselFeedbackModule_CounselFeedbackPresenterFactory implements Factory<CounselFeedbackActivity> {
  private final CounselFeedbackModule module;

  public CounselFeedbackModule_CounselFeedbackPresenterFactory(CounselFeedbackModule module) {
    this.module = module;
  }

  @Override
  public CounselFeedbackActivity get() {
    // Delegates to the static helper so instance and static callers share one null check.
    return CounselFeedbackPresenter(module);
  }

  public static CounselFeedbackModule_CounselFeedbackPresenterFactory create(CounselFeedbackModule module) {
    return new CounselFeedbackModule_CounselFeedbackPresenterFactory(module);
  }

  public static CounselFeedbackActivity CounselFeedbackPresenter(CounselFeedbackModule module) {
    // Throws NullPointerException with this message if the module's stored activity is null.
    return Preconditions.checkNotNull(module.CounselFeedbackPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
