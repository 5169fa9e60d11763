/*
 * Provides a Dagger graph with the exchange-detail activity and with an activity-scoped presenter
 * that receives both that activity and the app component captured from it.
 */
package cn.landanor.mobile.ui.task.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.task.ExchangeDetailActivity;
import cn.landanor.mobile.ui.task.presenter.ExchangeDetailActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeDetailActivityModule {
    private ExchangeDetailActivity activity;
    private AppComponent appComponent;



    public ExchangeDetailActivityModule(ExchangeDetailActivity activity) {
        this.activity = activity;
        // Because the component is read here and not in providePresenter, the presenter gets the
        // value the field held when the module was built, so the field must be set before this
        // runs.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    ExchangeDetailActivity provideExchangeDetailActivity(){
        return activity;
    }


    @Provides
    @ActivityScope
    ExchangeDetailActivityPresenter providePresenter() {return new ExchangeDetailActivityPresenter(activity,appComponent);}

}
