/*
 * Holds a RedBagActivity and the AppComponent read from it. It provides a RedBagPresenter built
 * from both, and the activity itself; the order of the two providers has no effect.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import app.belribex.activity11.RedBagPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RedBagModule {

    private RedBagActivity activity;
    private AppComponent appComponent;

    public RedBagModule(RedBagActivity activity) {
        this.activity = activity;
        // Copied once, so activity.appComponent must already be set. A null activity throws
        // NullPointerException.
        this.appComponent = activity.appComponent;
    }
    @Provides
    @ActivityScope
    public RedBagPresenter provideRedBagPresenter() {
        // Each call constructs a new presenter; none is stored.
        return new RedBagPresenter(activity,appComponent);
    }
    @Provides
    @ActivityScope
    public RedBagActivity provideRedBagActivity() {
        return activity;
    }
}
