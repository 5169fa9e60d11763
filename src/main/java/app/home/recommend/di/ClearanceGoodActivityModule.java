/*
 * Dagger module that binds one ClearanceGoodActivity and builds its ClearanceActivityPresenter
 * from that activity and the activity's AppComponent.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.ClearanceActivityPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ClearanceGoodActivityModule {
    private ClearanceGoodActivity activity;
    private AppComponent appComponent;

    /**
     * Reads activity.appComponent once, here, so the activity must already hold its AppComponent
     * and later changes to that field are not seen; a null activity throws NullPointerException.
     */
    public ClearanceGoodActivityModule(ClearanceGoodActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }


    @Provides
    @ActivityScope
    public ClearanceGoodActivity provideActivity(){
        return activity;
    }
    @ActivityScope
    @Provides
    public ClearanceActivityPresenter providePresenter(){
        return new ClearanceActivityPresenter(activity,appComponent);
    }
}
