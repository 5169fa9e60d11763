/*
 * Supplies a free-goods activity and its presenter. The constructor stores the activity and reads
 * its appComponent field, which must be set beforehand. Both values are passed into each presenter
 * built.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.FreeActivity;
import cn.landanor.mobile.ui.home.recommend.presenter.FreePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FreeModule {

    private FreeActivity activity;
    private AppComponent appComponent;

    public FreeModule(FreeActivity activity) {
        this.activity = activity;
        // Captured once; the module keeps this reference even if the activity's field changes
        // later.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    FreeActivity FreePurchase() {
        return this.activity;
    }

    @Provides
    @ActivityScope
    FreePresenter providePresenter() {
        // Each call builds a new presenter; the scope annotation lets a component keep just one.
        return new FreePresenter(this.activity, this.appComponent);
    }
}
