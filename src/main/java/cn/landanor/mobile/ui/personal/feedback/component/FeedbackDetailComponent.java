/*
 * Dagger component in ActivityScope that takes shared bindings from AppComponent and its own from
 * FeedbackDetailModule. inject fills the activity's @Inject fields and returns that same activity,
 * and getPresenter exposes the presenter the module provides.
 */
package cn.landanor.mobile.ui.personal.feedback.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity;

import dagger.Component;

import app.feedback.di.FeedbackDetailModule;
import app.feedback.presenter.FeedbackDetailPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedbackDetailModule.class)
public interface FeedbackDetailComponent {
    FeedbackDetailActivity inject(FeedbackDetailActivity activity);

    FeedbackDetailPresenter getPresenter();
}
