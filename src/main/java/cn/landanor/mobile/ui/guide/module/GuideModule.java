/*
 * Supplies the guide activity and a presenter bound to it, both under ActivityScope. The
 * constructor copies the activity's appComponent field once, so that field must be set before the
 * module is made; a later reassignment is not seen here.
 */
package cn.landanor.mobile.ui.guide.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.guide.GuideActivity;
import cn.landanor.mobile.ui.guide.presenter.GuidePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GuideModule {
    private GuideActivity activity;
    private AppComponent appComponent;

    public GuideModule(GuideActivity activity) {
       this.activity = activity;
       this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    GuideActivity provideGuideActivity(){
        return activity;
    }

    @Provides
    @ActivityScope
    GuidePresenter providePresenter(){
        // Each call builds a new presenter; the single instance per component comes from the
        // caching wrapped around this method.
        return new GuidePresenter(activity,appComponent);
    }
}
