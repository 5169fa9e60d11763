/*
 * Dagger component for the WphActivity screen, scoped to the activity and built on AppComponent
 * plus WphActivityModule.
 */
package cn.landanor.mobile.ui.home.wph.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.wph.WphActivity;

import dagger.Component;

import app.ui.home.wph.module.WphActivityModule;
import app.ui.home.wph2.WphActPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WphActivityModule.class)
public interface WphComponent {

    /**
     * Fills the injected fields of the given activity and returns that same activity.
     */
    WphActivity injectWphActivity(WphActivity wphActivity);

    WphActPresenter getWphPresenter();

}
