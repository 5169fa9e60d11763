/*
 * Activity-scoped component for the course page: AppComponent is a dependency, and
 * WXandTBCourseModule supplies the presenter, which is injected into WXandTBCourseActivity and
 * also exposed through presenter().
 */
package cn.landanor.mobile.ui.web.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.web.WXandTBCourseActivity;
import cn.landanor.mobile.ui.web.module.WXandTBCourseModule;
import cn.landanor.mobile.ui.web.presenter.WXandTBCoursePresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WXandTBCourseModule.class)
public interface WXandTBCourseComponent {
  WXandTBCourseActivity inject(WXandTBCourseActivity activity);

  WXandTBCoursePresenter presenter();
}
