/*
 * Dagger module pairing a CommunityActivity with CommunityActivismPresenter objects built from it
 * and its AppComponent.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.CommunityActivismPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.CommunityActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class CommunityActivityModule {
    private CommunityActivity activity;
    private AppComponent appComponent;

    /**
     * Captures activity.appComponent now; if the activity assigns it later, the presenter still
     * gets the value read here, which may be null.
     */
    public CommunityActivityModule(CommunityActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }
    
    @ActivityScope
    @Provides
    public CommunityActivity provideActivity(){
        return activity;
    }

    @ActivityScope
    @Provides
    public CommunityActivismPresenter providePresenter(){
        return new CommunityActivismPresenter(activity,appComponent);
    }
}
