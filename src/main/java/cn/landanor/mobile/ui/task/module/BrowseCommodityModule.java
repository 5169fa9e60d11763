/*
 * Supplies a Dagger graph with the browse-commodity activity it was built from, and with a
 * presenter made from that activity and the activity's app component; both are bound to the
 * activity scope.
 */
package cn.landanor.mobile.ui.task.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.task.BrowseCommodityActivity;
import cn.landanor.mobile.ui.task.presenter.BrowseCommodityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BrowseCommodityModule {
    private BrowseCommodityActivity activity;
    private AppComponent appComponent;



    public BrowseCommodityModule(BrowseCommodityActivity activity) {
        this.activity=activity;
        // The component is read once here, so the activity's appComponent field must already be
        // set when this module is built; later reassignment of that field does not reach the
        // presenter.
        this.appComponent=activity.appComponent;
    }

    @Provides
    @ActivityScope
    BrowseCommodityActivity provideBrowseCommodity(){
        return activity;
    }


    @Provides
    @ActivityScope
    BrowseCommodityPresenter providePresenter() {return new BrowseCommodityPresenter(activity,appComponent);}

}
