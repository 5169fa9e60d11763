/*
 * Declares the activity-scoped Dagger graph for RedPocketActivity, combining
 * RedPocketActivityModule with what AppComponent exposes; it injects the activity and exposes its
 * presenter.
 */
package cn.landanor.mobile.ui.home.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.RedPocketActivity;
import cn.landanor.mobile.ui.home.module.RedPocketActivityModule;
import cn.landanor.mobile.ui.home.presenter.RedPocketActivityPresenter;

import dagger.Component;

@Component(modules = RedPocketActivityModule.class,dependencies = AppComponent.class)
@ActivityScope
public interface RedPocketActivityComponent {
    RedPocketActivity inject(RedPocketActivity activity);

    RedPocketActivityPresenter presenter();
}
