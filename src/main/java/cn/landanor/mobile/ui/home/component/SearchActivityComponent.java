/*
 * Dagger component, scoped with ActivityScope and depending on AppComponent, that injects a
 * SearchActivity through SearchActivityModule and exposes the SearchPresenter from that graph.
 */
package cn.landanor.mobile.ui.home.component;

import app.ui.home.di2.SearchActivityModule;
import app.home.classify.SearchPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.SearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchActivityModule.class, dependencies = AppComponent.class)
public interface SearchActivityComponent {
    SearchActivity inject(SearchActivity activity);
    SearchPresenter searchPresenter();
}
