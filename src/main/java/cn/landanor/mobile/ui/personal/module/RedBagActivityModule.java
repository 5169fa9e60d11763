/*
 * Dagger module that supplies, at activity scope, the RedBagActivity it was built with and a
 * RedBagActivityPresenter made from that activity. appComponent is read once in the constructor,
 * so activity.appComponent must already be set when the module is created, or the presenter
 * receives null.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.RedBagActivity;
import cn.landanor.mobile.ui.personal.presenter.RedBagActivityPresenter;

import dagger.Provides;

@dagger.Module
public class RedBagActivityModule {

    private RedBagActivity activity;
    private AppComponent appComponent;

    public RedBagActivityModule(RedBagActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    RedBagActivity provideRedBagPresenter() {
        return this.activity;
    }

    @Provides
    @ActivityScope
    RedBagActivityPresenter providePersonalRedBagActivityPresenter() {
        return new RedBagActivityPresenter(activity, appComponent);
    }
}
