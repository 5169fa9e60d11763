/*
 * Supplies CounselFeedbackActivity to Dagger through its Factory interface, backed by one
 * CounselFeedbackActivityModule. get and the static provideActivity both return the module's
 * activity. create is a static shortcut for the constructor.
 */
package app.personal.order.module;

import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CounselFeedbackActivityFactory implements Factory<CounselFeedbackActivity> {
  private final CounselFeedbackActivityModule module;

  public CounselFeedbackActivityFactory(CounselFeedbackActivityModule module) {
    this.module = module;
  }

  @Override
  public CounselFeedbackActivity get() {
    return provideActivity(module);
  }

  public static CounselFeedbackActivityFactory create(CounselFeedbackActivityModule module) {
    return new CounselFeedbackActivityFactory(module);
  }

  public static CounselFeedbackActivity provideActivity(CounselFeedbackActivityModule instance) {
    // If the module returns null, this throws at once with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
