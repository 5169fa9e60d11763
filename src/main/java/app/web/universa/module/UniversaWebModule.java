/*
 * Dagger module bound to one UniversaWebActivity. It supplies that activity and a presenter built
 * from the activity and its app component.
 */
package app.web.universa.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

import app.web.universa.presenter.UniversaWebPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UniversaWebModule {

    private UniversaWebActivity activity;
    private AppComponent appComponent;

    public UniversaWebModule(UniversaWebActivity activity) {
        this.activity = activity;
        // The app component is read once here, so it must already be set on the activity when the
        // module is built.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public UniversaWebActivity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public UniversaWebPresenter provideWebPresenter() {
        // Each call builds a new presenter; the component's DoubleCheck wrapper makes it run once
        // per component.
        return new UniversaWebPresenter(activity, appComponent);
    }
}
