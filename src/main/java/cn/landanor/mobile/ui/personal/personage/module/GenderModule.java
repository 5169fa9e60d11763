/*
 * Supplies the GenderActivity and a GenderPresenter built from that activity and its AppComponent,
 * and marks both for one instance per activity scope.
 */
package cn.landanor.mobile.ui.personal.personage.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.GenderActivity;
import cn.landanor.mobile.ui.personal.personage.presenter.GenderPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GenderModule {

    private AppComponent appComponent;

    private GenderActivity activity;

    public GenderModule(GenderActivity activity) {
        this.activity = activity;
        // Reads appComponent once, when the module is built, so the activity must have it set
        // before this point, and a later change is not seen.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    GenderActivity provideGender() {
        return activity;
    }

    @Provides
    @ActivityScope
    GenderPresenter provideGenderPresenter() {
        return new GenderPresenter(activity, appComponent);
    }
}
