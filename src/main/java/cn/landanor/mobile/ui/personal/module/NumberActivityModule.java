/*
 * Dagger module built by hand around one NumberActivity. It provides that activity, and a
 * NumberActivityPresenter built from the activity and its appComponent, both under @ActivityScope.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.NumberActivity;
import cn.landanor.mobile.ui.personal.presenter.NumberActivityPresenter;

import dagger.Provides;

@dagger.Module
public class NumberActivityModule {

    private NumberActivity activity;
    private AppComponent appComponent;

    public NumberActivityModule(NumberActivity activity) {
        this.activity = activity;
        // The component is read once here, so the activity's appComponent must be assigned before
        // this module is constructed.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    NumberActivity provideNumberActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    NumberActivityPresenter providePersonalNumberActivityPresenter() {
        // A new presenter is built on each call, so reuse depends on the component applying
        // @ActivityScope.
        return new NumberActivityPresenter(activity, appComponent);
    }

}
