/*
 * Dagger component for the web activity scope that takes its shared bindings from AppComponent and
 * its own from UniversaWebModule.
 */
package cn.landanor.mobile.ui.web.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import dagger.Component;

import app.web.universa.module.UniversaWebModule;
import app.web.universa.presenter.UniversaWebPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UniversaWebModule.class)
public interface UniversaWebComponent {
  /**
   * Hands out the presenter built from the module's bindings.
   */
  UniversaWebPresenter getWebSubcomponent();
  /**
   * Fills the activity's injectable fields and returns the same activity.
   */
  UniversaWebActivity inject(UniversaWebActivity universaWebActivity);
}
