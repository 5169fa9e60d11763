/*
 * Sets the presenter field of a CounselFeedbackActivity. injectMembers gets a
 * CounselFeedbackPresenter from the provider given at construction and routes it through
 * injectPresenter, the same static entry point the component uses.
 */
package cn.landanor.mobile.ui.personal.order;

import app.order.presenter.CounselFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CounselFeedbackActivity_MembersInjector implements MembersInjector<CounselFeedbackActivity> {
  private final Provider<CounselFeedbackPresenter> presenterProvider;

  public CounselFeedbackActivity_MembersInjector(
      Provider<CounselFeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CounselFeedbackActivity> create(
      Provider<CounselFeedbackPresenter> presenterProvider) {
    return new CounselFeedbackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CounselFeedbackActivity instance) {
    // No null check happens here, so if the provider returns null the field is set to null.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CounselFeedbackActivity instance,
      CounselFeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
