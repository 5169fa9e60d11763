/*
 * Dagger component in ActivityScope built on AppComponent and FeedbackFragmentModule. inject fills
 * FeedbackFragment's @Inject fields and returns the same fragment, and getPresenter exposes the
 * module's FeedbackPresenter.
 */
package cn.landanor.mobile.ui.personal.feedback.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackFragment;

import dagger.Component;

import app.feedback.di.FeedbackFragmentModule;
import app.feedback.presenter.FeedbackPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedbackFragmentModule.class)
public interface FeedbackFragmentComponent {
    FeedbackPresenter getPresenter();

    FeedbackFragment inject(FeedbackFragment fragment);
}
