/*
 * Dagger module for the collect screen that keeps the activity passed to its constructor. It hands
 * out that same activity, plus a presenter built from the activity and the activity's app
 * component, both marked activity-scoped.
 */
package app.ui.collect.inject;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.collect.CollectActivity;

import app.ui.collect.presenter.CollectPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectActivityModule {

    private CollectActivity activity;
    private AppComponent appComponent;

    public CollectActivityModule(CollectActivity activity) {
        this.activity = activity;
        // The component is read once, here, so the activity's appComponent must already be set
        // when the module is built; a later change on the activity is not seen.
        appComponent = this.activity.appComponent;
    }

    @Provides
    @ActivityScope
    public CollectActivity provideCollectActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public CollectPresenter provideCollectPresenter() {
        return new CollectPresenter(activity, appComponent);
    }

}
