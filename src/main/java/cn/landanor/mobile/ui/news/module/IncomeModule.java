/*
 * Supplies the income activity, and a presenter built from that activity, to the injection graph.
 */
package cn.landanor.mobile.ui.news.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.news.IncomeActivity;
import cn.landanor.mobile.ui.news.presenter.IncomePresenter;

import dagger.Provides;

@dagger.Module
public class IncomeModule {
    private IncomeActivity activity;
    private AppComponent appComponent;

    public IncomeModule(IncomeActivity activity) {
        this.activity = activity;
        // Copies activity.appComponent once at construction, so the activity must have that field
        // set beforehand. Later reassignment is not seen by presenters made here.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    IncomeActivity provideIncome(){
        return activity;
    }

    @Provides
    @ActivityScope
    IncomePresenter providePresenter(){
        // Builds a fresh presenter on every call; any sharing depends on a caching provider
        // wrapping this method.
        return new IncomePresenter(activity,appComponent);
    }
}
