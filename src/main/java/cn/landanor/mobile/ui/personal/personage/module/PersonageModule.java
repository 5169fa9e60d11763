/*
 * Supplies the PersonageActivity and a PersonagePresenter built from that activity and its
 * AppComponent, and marks both for one instance per activity scope.
 */
package cn.landanor.mobile.ui.personal.personage.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.PersonageActivity;
import cn.landanor.mobile.ui.personal.personage.presenter.PersonagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonageModule {

    private AppComponent appComponent;

    private PersonageActivity activity;

    public PersonageModule(PersonageActivity activity) {
        this.activity = activity;
        // The activity's appComponent is copied now, so it must be set before this constructor
        // runs, and a null activity throws here.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    PersonageActivity providePersonage() {
        return activity;
    }

    @Provides
    @ActivityScope
    PersonagePresenter providePersonagePresenter() {
        return new PersonagePresenter(activity, appComponent);
    }
}
