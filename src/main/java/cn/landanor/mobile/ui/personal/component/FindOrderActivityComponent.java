/*
 * Dagger component for FindOrderActivity, built from an AppComponent instance plus
 * FindOrderModule; inject fills the activity's @Inject members and returns the same instance, and
 * getPresenter exposes the presenter.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.FindOrderActivity;

import app.personal.wallet.FindOrderPresenter;
import app.ui.personal.di.FindOrderModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FindOrderModule.class)
public interface FindOrderActivityComponent {
    FindOrderPresenter getPresenter();

    FindOrderActivity inject(FindOrderActivity activity);
}
