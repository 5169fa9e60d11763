/*
 * Supplies the TaoBaoActivity and a TaoBaoPresenter bound to it, both under @ActivityScope.
 */
package cn.landanor.mobile.ui.home.taobao.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.taobao.TaoBaoActivity;
import cn.landanor.mobile.ui.home.taobao.presenter.TaoBaoPresenter;

import dagger.Provides;

@dagger.Module
public class TaoBaoModule {
    private TaoBaoActivity activity;
    private AppComponent appComponent;

    /**
     * appComponent is read from the activity once, here, so that field must already be set; every
     * presenter provided later gets this captured value.
     */
    public TaoBaoModule(TaoBaoActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @ActivityScope
    @Provides
    TaoBaoActivity provideTaoBaoActivity() {
        return activity;
    }

    @ActivityScope
    @Provides
    TaoBaoPresenter provideTaoBaoPresenter() {
        return new TaoBaoPresenter(activity, appComponent);
    }
}
