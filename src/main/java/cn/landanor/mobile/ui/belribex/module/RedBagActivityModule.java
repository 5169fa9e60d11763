/*
 * Provides a RedBagActivity and a RedBagActivityPresenter built from that activity and the
 * appComponent the constructor copies from it. provideRedBagPresenter() returns the activity
 * itself.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import cn.landanor.mobile.ui.belribex.presenter.RedBagActivityPresenter;

import dagger.Provides;

@dagger.Module
public class RedBagActivityModule {
    private RedBagActivity activity;
    private AppComponent appComponent;

    public RedBagActivityModule(RedBagActivity activity) {
        this.activity = activity;
        // Copied once at construction, so the activity's appComponent must already be set.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    RedBagActivity provideRedBagPresenter() {
        return activity;
    }

    @Provides
    @ActivityScope
    RedBagActivityPresenter providePersonalRedBagActivityPresenter() {
        return new RedBagActivityPresenter(activity, appComponent);
    }
}
