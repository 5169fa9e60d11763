/*
 * Dagger module for one HungryActivity: it hands back that activity and builds
 * HungryActivityPresenter objects from it and the AppComponent taken from it.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.HungryActivityPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.HungryActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class HungryActivityModule {
    private HungryActivity activity;
    private AppComponent appComponent;

    /**
     * Reading activity.appComponent here both snapshots the component and fails fast with
     * NullPointerException for a null activity.
     */
    public HungryActivityModule(HungryActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }


    @Provides
    @ActivityScope
    public HungryActivity provideActivity(){
        return activity;
    }

    @ActivityScope
    @Provides
    public HungryActivityPresenter providePresenter(){
        return new HungryActivityPresenter(activity,appComponent);
    }
}
