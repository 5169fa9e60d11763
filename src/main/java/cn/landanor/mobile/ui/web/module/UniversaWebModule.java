/*
 * Dagger module that takes the activity and its appComponent at construction, then supplies the
 * activity and a presenter built from both. Both bindings are marked ActivityScope.
 */
package cn.landanor.mobile.ui.web.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.ui.web.presenter.UniversaWebPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UniversaWebModule {
    private UniversaWebActivity activity;
    private AppComponent appComponent;
    public UniversaWebModule(UniversaWebActivity tikTokFragment) {
        activity = tikTokFragment;
        // Read once here, so the activity's appComponent must already be set when the module is
        // created.
        appComponent = tikTokFragment.appComponent;
    }
    @Provides
    @ActivityScope
    UniversaWebActivity provideFUniversaWeb() {
        return activity;
    }
    @Provides
    @ActivityScope
    UniversaWebPresenter providePresenter() {
        // A new presenter is built on every call; any sharing comes from the scoping provider that
        // wraps it.
        return new UniversaWebPresenter(activity, appComponent);
    }
}
