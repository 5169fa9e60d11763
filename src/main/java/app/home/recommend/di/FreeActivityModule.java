/*
 * Dagger module that returns the FreeActivity it was built with and builds FreeActivityPresenter
 * objects from that activity and its AppComponent.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.FreeActivityPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.FreeActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class FreeActivityModule {
    private FreeActivity activity;
    private AppComponent appComponent;

    /**
     * The AppComponent is read from the activity once, so it must be set on the activity before
     * this constructor runs.
     */
    public FreeActivityModule(FreeActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }
    
    @ActivityScope
    @Provides
    public FreeActivity provideActivity(){
        return activity;
    }

    @ActivityScope
    @Provides
    public FreeActivityPresenter providePresenter(){
        return new FreeActivityPresenter(activity,appComponent);
    }
}
