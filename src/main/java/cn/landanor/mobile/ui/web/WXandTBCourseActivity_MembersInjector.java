/*
 * Sets the activity's public presenter field from a provider: injectMembers fetches one instance
 * per call and passes it to the static injectPresenter, which callers may also use directly. The
 * field must stay non-private for this assignment to compile.
 */
package cn.landanor.mobile.ui.web;

import cn.landanor.mobile.ui.web.presenter.WXandTBCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXandTBCourseActivity_MembersInjector implements MembersInjector<WXandTBCourseActivity> {
  private final Provider<WXandTBCoursePresenter> presenterProvider;

  public WXandTBCourseActivity_MembersInjector(Provider<WXandTBCoursePresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WXandTBCourseActivity> create(Provider<WXandTBCoursePresenter> presenterProvider) {  
      return new WXandTBCourseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WXandTBCourseActivity instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WXandTBCourseActivity instance, WXandTBCoursePresenter presenter) {  
    instance.presenter = presenter;
  }
}
