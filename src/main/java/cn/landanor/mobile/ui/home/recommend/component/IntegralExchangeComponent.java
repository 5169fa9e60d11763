/*
 * Declares the activity-scoped integral-exchange component. It depends on an AppComponent and an
 * IntegralExchangeModule and offers activity injection plus direct presenter access.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.IntegralExchangeActivity;
import cn.landanor.mobile.ui.home.recommend.module.IntegralExchangeModule;
import cn.landanor.mobile.ui.home.recommend.presenter.IntegralExchangePresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IntegralExchangeModule.class)
public interface IntegralExchangeComponent {

    IntegralExchangeActivity inject(IntegralExchangeActivity activity);

    /**
     * Within one component, this gives the same presenter that inject() places in the activity.
     */
    IntegralExchangePresenter presenter();

}
