/*
 * Dagger module that holds a WelfareActivity and builds WelfarePresenter objects from it and its
 * AppComponent; DaggerWelfareComponent's builder requires an instance of it.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.WelfarePresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.WelfareActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class WelfareActivityModule {
    private WelfareActivity activity;
    private AppComponent appComponent;

    /**
     * The activity's appComponent is copied here, so it must be assigned before the module is
     * created.
     */
    public WelfareActivityModule(WelfareActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }


    @Provides
    @ActivityScope
    public WelfareActivity provideActivity(){
        return activity;
    }

    @ActivityScope
    @Provides
    public WelfarePresenter providePresenter(){
        return new WelfarePresenter(activity,appComponent);
    }
}
