/*
 * Dagger component, scoped with ActivityScope and depending on AppComponent, that injects a
 * FragmentHome through FragmentHomeModule and exposes the HomePresenter from that graph.
 */
package cn.landanor.mobile.ui.home.component;

import app.ui.home.di2.FragmentHomeModule;
import app.home.classify.HomePresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.FragmentHome;

import dagger.Component;

@ActivityScope
@Component(modules = FragmentHomeModule.class, dependencies = AppComponent.class)
public interface HomeFragmentComponent {
    FragmentHome inject(FragmentHome fragment);
    HomePresenter homePresenter();
}
