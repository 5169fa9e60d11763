/*
 * Activity-scoped Dagger component that takes its dependencies from AppComponent and
 * FragmentNewsModule, injects a FragmentNews instance and hands out its FragmentNewsPresenter.
 */
package cn.landanor.mobile.ui.news.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.news.FragmentNews;

import dagger.Component;

import app.news.di.module.FragmentNewsModule;
import app.news.presenter.FragmentNewsPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FragmentNewsModule.class)
public interface FragmentNewsComponent {
    FragmentNews inject(FragmentNews fragment);

    FragmentNewsPresenter getPresenter();
}
