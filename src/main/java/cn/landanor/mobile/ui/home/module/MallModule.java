/*
 * Provides a MallActivity and a MallPresenter built from that activity and the AppComponent
 * captured from it when the module is constructed.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.MallActivity;
import cn.landanor.mobile.ui.home.presenter.MallPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MallModule {

    private MallActivity mallActivity;
    private AppComponent appComponent;


    public MallModule(MallActivity mallActivity) {
        this.mallActivity = mallActivity;
        // The component is copied once, so reassigning mallActivity.appComponent afterwards does
        // not change what provideMallPresenter passes on.
        this.appComponent = mallActivity.appComponent;
    }

    @Provides
    @ActivityScope
    MallActivity provideMallActivity() {
        return mallActivity;
    }

    @Provides
    @ActivityScope
    MallPresenter provideMallPresenter() {
        return new MallPresenter(mallActivity, appComponent);
    }
}
