/*
 * Dagger component in ActivityScope that takes shared bindings from AppComponent plus
 * GoodFriendModule, injects a GoodFriendFragment and exposes the GoodFriendPresenter built from
 * those bindings.
 */
package cn.landanor.mobile.ui.personal.team.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.team.GoodFriendFragment;
import ui.team.di.GoodFriendModule;
import ui.team.presenter.GoodFriendPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodFriendModule.class)
public interface GoodFriendFragmentComponent {
    GoodFriendFragment injectFragment(GoodFriendFragment fragment);
    GoodFriendPresenter getPresenter();
}
