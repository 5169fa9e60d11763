/*
 * Dagger module for CashActivity's activity scope. It provides the activity it was given and a new
 * CashActivityPresenter built from that activity and the activity's appComponent.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.CashActivity;
import cn.landanor.mobile.ui.personal.presenter.CashActivityPresenter;

import dagger.Provides;

@dagger.Module
public class CashActivityModule {
    private CashActivity activity;
    private AppComponent appComponent;

    public CashActivityModule(CashActivity activity) {
        this.activity = activity;
        // Taken once at construction, so the activity's appComponent must already be assigned.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    CashActivity provideCashPresenter(){
        return activity;
    }

    @Provides
    @ActivityScope
    CashActivityPresenter providePersonalCashActivityPresenter(){
        return new CashActivityPresenter(activity, appComponent);
    }
}
