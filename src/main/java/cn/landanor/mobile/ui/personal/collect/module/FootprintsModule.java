/*
 * Supplies the footprints screen and its presenter to a Dagger graph from one activity instance
 * captured at construction. Both provide methods are marked activity-scoped.
 */
package cn.landanor.mobile.ui.personal.collect.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.collect.FootprintsActivity;
import cn.landanor.mobile.ui.personal.collect.presenter.FootprintsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FootprintsModule {

    private AppComponent appComponent;
    private FootprintsActivity activity;

    public FootprintsModule(FootprintsActivity activity) {
        this.activity = activity;
        // This is read once here, so the activity's appComponent must already be set when the
        // module is built.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    FootprintsActivity provideFootprints() {
        return activity;
    }

    @Provides
    @ActivityScope
    FootprintsPresenter provideFootprintsPresenter() {
        return new FootprintsPresenter(activity, appComponent);
    }
}
