/*
 * Activity-scoped Dagger component that builds IncomeActivity's dependencies from AppComponent
 * plus IncomeModule, injecting the activity and handing out its IncomePresenter on request.
 */
package cn.landanor.mobile.ui.news.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.news.IncomeActivity;

import dagger.Component;

import app.news.di.module.IncomeModule;
import app.news.presenter.IncomePresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IncomeModule.class)
public interface IncomeComponent {

    IncomeActivity inject(IncomeActivity incomeActivity);

    IncomePresenter getPresenter();
}
