/*
 * Dagger component in ActivityScope that combines AppComponent's bindings with MyTeamModule,
 * injects a MyTeamActivity and exposes the MyTeamPresenter built from them.
 */
package cn.landanor.mobile.ui.personal.team.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity;
import ui.team.di.MyTeamModule;
import ui.team.presenter.MyTeamPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyTeamModule.class)
public interface MyTeamActivityComponent {
    MyTeamActivity inject(MyTeamActivity activity);
    MyTeamPresenter getPresenter();
}
