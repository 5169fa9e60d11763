/*
 * Keeps a GoldDetailActivity plus the AppComponent read from it. It provides the activity and a
 * GoldDetailPresenter built from both.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.GoldDetailActivity;
import app.belribex.activity11.GoldDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GoldDetailModule {
    private GoldDetailActivity activity;
    private AppComponent appComponent;


    public GoldDetailModule(GoldDetailActivity activity) {
        this.activity = activity;
        // Read once at construction, so activity.appComponent must be set first. A null activity
        // throws NullPointerException here.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public GoldDetailActivity provideGoldDetailActivity() {
        return activity;
    }
    @Provides
    @ActivityScope
    public GoldDetailPresenter provideGoldDetailPresenter() {
        // Builds a new presenter per call; no instance is retained.
        return new GoldDetailPresenter(activity,appComponent);
    }





}
