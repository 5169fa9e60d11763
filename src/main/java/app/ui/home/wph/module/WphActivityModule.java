/*
 * Supplies the WPH screen and a WphActPresenter built from that screen and its AppComponent, both
 * under the activity scope.
 */
package app.ui.home.wph.module;

import app.ui.home.wph2.WphActPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.wph.WphActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class WphActivityModule {

    private WphActivity activity;
    private AppComponent appComponent;

    /**
     * appComponent is copied from the activity here, so it must be set before the module is
     * constructed.
     */
    public WphActivityModule(WphActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public WphActivity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public WphActPresenter providePresenter() {
        return new WphActPresenter(activity,appComponent);
    }

}
