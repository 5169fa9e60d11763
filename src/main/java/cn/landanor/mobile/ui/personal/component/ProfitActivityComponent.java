/*
 * Dagger component for ProfitActivity, built from an AppComponent instance plus ProfitModule;
 * inject fills its @Inject members and returns the same instance, and getPresenter exposes the
 * presenter.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.ProfitActivity;

import app.personal.wallet.ProfitPresenter;
import app.ui.personal.di.ProfitModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProfitModule.class)
public interface ProfitActivityComponent {
    ProfitActivity inject(ProfitActivity activity);

    ProfitPresenter getPresenter();
}
