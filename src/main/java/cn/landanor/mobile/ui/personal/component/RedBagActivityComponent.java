/*
 * Declares the activity-scoped component for the red-bag screen, built from RedBagActivityModule
 * on top of AppComponent. It injects the activity and also exposes its presenter directly.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.RedBagActivity;
import cn.landanor.mobile.ui.personal.module.RedBagActivityModule;
import cn.landanor.mobile.ui.personal.presenter.RedBagActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = RedBagActivityModule.class, dependencies = AppComponent.class)
public interface RedBagActivityComponent {

    RedBagActivity inject(RedBagActivity activity);

    RedBagActivityPresenter personalProfitRedBagActivityPresenter();
}
