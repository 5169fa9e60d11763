/*
 * Sets the presenter field of a CounselFeedbackActivity. The stored provider is read in
 * injectMembers on every call and the result goes to the static injectPresenter; that static
 * method is what CounselFeedbackComponentImpl calls, passing its cached presenter instead of using
 * an injector instance.
 */
package app.personal.order.injection;

import app.order.presenter.CounselFeedbackPresenter;
import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CounselFeedbackActivityMembersInjector implements MembersInjector<CounselFeedbackActivity> {
  private final Provider<CounselFeedbackPresenter> presenterProvider;

  public CounselFeedbackActivityMembersInjector(Provider<CounselFeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CounselFeedbackActivity> create(
          Provider<CounselFeedbackPresenter> presenterProvider) {
    return new CounselFeedbackActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CounselFeedbackActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity.presenter")
  public static void injectPresenter(CounselFeedbackActivity instance, CounselFeedbackPresenter presenter) {
    // Plain field assignment: a null presenter is stored as is and any earlier value is
    // overwritten.
    instance.presenter = presenter;
  }
}
