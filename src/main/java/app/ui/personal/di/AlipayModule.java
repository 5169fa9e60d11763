/*
 * Supplies the Alipay screen and its presenter. Both bindings share the activity, and the
 * component is captured in the constructor.
 */
package app.ui.personal.di;

import app.personal.wallet.AlipayPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.AlipayActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for AlipayActivity. The app component is copied from the screen when the module is built,
 * so the screen's field must already be set by then.
 */
@Module
public class AlipayModule {
    private AlipayActivity activity;
    private AppComponent appComponent;

    public AlipayModule(AlipayActivity activity) {
        this.activity = activity;
        // Copied when the module is built. If the activity's appComponent is still null at that
        // point, every presenter made here receives null.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public AlipayActivity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public AlipayPresenter providePresenter() {
        // Builds a new presenter on every call. Any reuse comes from the component honoring the
        // ActivityScope annotation.
        return new AlipayPresenter(activity, appComponent);
    }
}
