/*
 * Supplies the start activity and a StartPresenter built from it and the app component, both under
 * ActivityScope.
 */
package app.ui.start.module;

import app.ui.start.presenter.StartPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.start.StartActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class StartModule {

    private StartActivity activity;
    private AppComponent appComponent;

    public StartModule(StartActivity activity) {
        this.activity = activity;
        // Read once here, so the activity's appComponent must already be set when the module is
        // created.
        this.appComponent = activity.appComponent;
    }

    @ActivityScope
    @Provides
    public StartPresenter providePresenter() {
        return new StartPresenter(activity,appComponent);
    }

    @ActivityScope
    @Provides
    public StartActivity provideActivity() {
        return activity;
    }

}
