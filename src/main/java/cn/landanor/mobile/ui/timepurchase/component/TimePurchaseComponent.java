/*
 * Declares the activity-scoped component for the time-purchase screen, assembled from
 * TimePurchaseModule on top of AppComponent. It either fills a TimePurchaseActivity's injected
 * fields and returns that same activity, or hands out the scoped TimePurchasePresenter directly.
 */
package cn.landanor.mobile.ui.timepurchase.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.timepurchase.TimePurchaseActivity;
import cn.landanor.mobile.ui.timepurchase.module.TimePurchaseModule;
import cn.landanor.mobile.ui.timepurchase.presenter.TimePurchasePresenter;

import dagger.Component;

@ActivityScope @Component(
  modules = TimePurchaseModule.class,
  dependencies = AppComponent.class
)
public interface TimePurchaseComponent {
    TimePurchaseActivity inject(TimePurchaseActivity timePurchaseActivity);

    TimePurchasePresenter presenter();
}
