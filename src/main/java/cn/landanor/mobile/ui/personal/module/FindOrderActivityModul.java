/*
 * Dagger module for FindOrderActivity's activity scope. It provides the activity passed to its
 * constructor and a new FindOrderActivityPresenter made from that activity and the activity's
 * appComponent.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.FindOrderActivity;
import cn.landanor.mobile.ui.personal.presenter.FindOrderActivityPresenter;

import dagger.Provides;

@dagger.Module
public class FindOrderActivityModul {
    private FindOrderActivity activity;
    private AppComponent appComponent;

    public FindOrderActivityModul(FindOrderActivity activity) {
        this.activity = activity;
        // Read at construction, so the activity's appComponent must already be set when the module
        // is built.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    FindOrderActivity provideCashPresenter(){
        return activity;
    }

    @Provides
    @ActivityScope
    FindOrderActivityPresenter provideFindOrderActivityPresenter(){
        return new FindOrderActivityPresenter(activity, appComponent);
    }
}
