/*
 * Keeps a UseRulesActivity and the AppComponent taken from it. It provides a UseRulesPresenter
 * built from the pair, and the activity itself.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.UseRulesActivity;
import app.belribex.activity11.UseRulesPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UseRulesModule {

    private UseRulesActivity activity;
    private AppComponent appComponent;

    public UseRulesModule(UseRulesActivity activity) {
        this.activity = activity;
        // Read once here, so activity.appComponent must be set before construction. A null
        // activity throws NullPointerException.
        this.appComponent = activity.appComponent;
    }
    @Provides
    @ActivityScope
    public UseRulesPresenter provideUseRulesPresenter() {
        // A new presenter is built on every call.
        return new UseRulesPresenter(activity,appComponent);
    }
    @Provides
    @ActivityScope
    public UseRulesActivity provideUseRulesActivity() {
        return activity;
    }
}
