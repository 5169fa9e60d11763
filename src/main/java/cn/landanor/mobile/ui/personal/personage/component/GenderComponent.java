/*
 * Dagger component scoped to one activity that takes bindings from AppComponent and GenderModule.
 * getPresenter hands out the GenderPresenter, and inject fills the @Inject fields of a
 * GenderActivity and returns that same activity.
 */
package cn.landanor.mobile.ui.personal.personage.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.GenderActivity;

import dagger.Component;

import app.personal.personage.module.GenderModule;
import app.personal.personage.presenter.GenderPresenter;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = GenderModule.class
)
public interface GenderComponent {
    GenderPresenter getPresenter();
    GenderActivity inject(GenderActivity activity);
}
