/*
 * Supplies the screen's activity and a presenter built from it, both marked @ActivityScope.
 */
package cn.landanor.mobile.ui.personal.redbag.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;
import cn.landanor.mobile.ui.personal.redbag.presenter.RedBagProfitActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RedBagProfitActivityModule {
    private AppComponent appComponent;
    private RedBagProfitActivity activity;
    public RedBagProfitActivityModule(RedBagProfitActivity activity) {
        this.activity = activity;
        // Read once here, so the activity's appComponent must already be set when the module is
        // created, and later changes to that field are not seen.
        appComponent = activity.appComponent;
    }
    @Provides
    @ActivityScope
    RedBagProfitActivity provideRedBagProfitPresenter(){
        return activity;
    }
    @Provides
    @ActivityScope
    RedBagProfitActivityPresenter provideRedBagProfitActivityPresenter(){
        // Each call builds a new presenter, so reuse depends on the component's scoping.
        return new RedBagProfitActivityPresenter(activity,appComponent);
    }
}
