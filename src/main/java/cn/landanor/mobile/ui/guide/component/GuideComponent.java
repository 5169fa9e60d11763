/*
 * Dagger component for the guide screen, scoped per activity, that builds on AppComponent's
 * bindings to inject GuideActivity and expose a GuidePresenter.
 */
package cn.landanor.mobile.ui.guide.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.guide.GuideActivity;

import dagger.Component;

import app.guide.module.GuideModule;
import app.guide.presenter.GuidePresenter;

@ActivityScope
@Component(modules = GuideModule.class, dependencies = AppComponent.class)
public interface GuideComponent {
    GuideActivity inject(GuideActivity activity);

    GuidePresenter provideGuideDependency();
}
