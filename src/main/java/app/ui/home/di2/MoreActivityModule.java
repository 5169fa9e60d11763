/*
 * Dagger module binding a MoreActivity and a ClassifyPresenter constructed from that activity and
 * its appComponent.
 */
package app.ui.home.di2;

import app.home.classify.ClassifyPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.MoreActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreActivityModule {
    private MoreActivity activity;
    private AppComponent appComponent;

    public MoreActivityModule(MoreActivity activity) {
        this.activity = activity;
        // Read once at construction, so the activity's appComponent must be set first; a value
        // assigned later is not seen by presenters this module builds.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public MoreActivity provideMoreActivity() {
        return this.activity;
    }

    @Provides
    @ActivityScope
    public ClassifyPresenter provideMorePresenter() {
        return new ClassifyPresenter(activity, appComponent);
    }
}
