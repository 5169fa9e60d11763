/*
 * Supplies the personage activity and an ActivityScope PersonagePresenter built from it and its
 * appComponent to Dagger.
 */
package app.personal.personage.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.PersonageActivity;

import app.personal.personage.presenter.PersonagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonageModule {
    private PersonageActivity activity;
    private AppComponent appComponent;

    public PersonageModule(PersonageActivity activity) {
        this.activity = activity;
        // Copied once at construction, so activity.appComponent must be set before the module is
        // created or the presenter gets null.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public PersonageActivity provideActivity() {
        return activity;
    }


    @Provides
    @ActivityScope
    public PersonagePresenter providePresenter() {
        return new PersonagePresenter(activity, appComponent);
    }
}
