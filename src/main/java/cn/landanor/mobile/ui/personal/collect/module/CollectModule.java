/*
 * Supplies the collect screen's activity and a presenter built from that activity and its
 * AppComponent, both marked ActivityScope.
 */
package cn.landanor.mobile.ui.personal.collect.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.collect.CollectActivity;
import cn.landanor.mobile.ui.personal.collect.presenter.CollectPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectModule {
    private CollectActivity activity;
    private AppComponent appComponent;

    public CollectModule(CollectActivity activity) {
        this.activity = activity;
        // The AppComponent is read from the activity when the module is built, so the activity
        // must have it set before this constructor runs.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    CollectActivity provideCollectActivity(){
        return activity;
    }

    @Provides
    @ActivityScope
    CollectPresenter provideCollectPresenter(){
        return new CollectPresenter(activity,appComponent);
    }
}
