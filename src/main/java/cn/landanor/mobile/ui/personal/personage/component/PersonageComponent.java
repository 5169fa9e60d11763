/*
 * Dagger component scoped to one activity that combines AppComponent bindings with
 * PersonageModule. inject fills the @Inject fields of a PersonageActivity, and getPresenter
 * exposes the PersonagePresenter from the same graph.
 */
package cn.landanor.mobile.ui.personal.personage.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.PersonageActivity;

import dagger.Component;

import app.personal.personage.module.PersonageModule;
import app.personal.personage.presenter.PersonagePresenter;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = PersonageModule.class
)
public interface PersonageComponent {
    PersonageActivity inject(PersonageActivity activity);
    PersonagePresenter getPresenter();
}
