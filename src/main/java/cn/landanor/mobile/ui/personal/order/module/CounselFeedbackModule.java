/*
 * Dagger module for CounselFeedbackActivity: one binding returns the activity passed in, the other
 * creates a CounselFeedbackPresenter from that activity and its AppComponent. Both are
 * @ActivityScope.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;
import cn.landanor.mobile.ui.personal.order.presenter.CounselFeedbackPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CounselFeedbackModule {
  private CounselFeedbackActivity activity;
  private AppComponent appComponent;

  public CounselFeedbackModule(CounselFeedbackActivity activity) {
    this.activity = activity;
    // Copies the activity's appComponent when the module is built, so that field must already be
    // set.
    appComponent = activity.appComponent;
  }

  /**
   * Binds the CounselFeedbackActivity type to the stored activity; the presenter itself is built
   * by provideCounselFeedbackPresenter below.
   */
  @Provides @ActivityScope CounselFeedbackActivity CounselFeedbackPresenter() {
    return activity;
  }

  @Provides @ActivityScope CounselFeedbackPresenter provideCounselFeedbackPresenter() {
    return new CounselFeedbackPresenter(activity,appComponent);
  }
}
