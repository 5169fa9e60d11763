/*
 * Dagger module binding a MallActivity and a MallPresenter built from that activity and its
 * appComponent.
 */
package app.ui.home.di2;

import app.home.classify.MallPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.MallActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MallActivityModule {
    private MallActivity activity;
    private AppComponent appComponent;

    public MallActivityModule(MallActivity activity) {
        this.activity = activity;
        // The appComponent reference is copied once, so the activity must have it set before
        // constructing this module.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public MallActivity provideMallActivity() {
        return this.activity;
    }

    @Provides
    @ActivityScope
    public MallPresenter provideMallPresenter(){
        return new MallPresenter(activity,appComponent);
    }
}
