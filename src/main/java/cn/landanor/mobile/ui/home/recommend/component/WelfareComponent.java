/*
 * Dagger component in the activity scope that builds on AppComponent and WelfareActivityModule to
 * inject a WelfareActivity and expose its WelfarePresenter.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.WelfareActivity;

import dagger.Component;

import app.home.recommend.di.WelfareActivityModule;
import app.home.recommend.presenter.WelfarePresenter;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = WelfareActivityModule.class)
public interface WelfareComponent {
    /**
     * Fills the activity's injected members and returns the same activity.
     */
    WelfareActivity inject(WelfareActivity welfareActivity);

    WelfarePresenter presenter();
}
