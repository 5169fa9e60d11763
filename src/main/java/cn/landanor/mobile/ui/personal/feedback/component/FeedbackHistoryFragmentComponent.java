/*
 * Dagger component in ActivityScope built on AppComponent and FeedbackHistoryModule. inject fills
 * the @Inject fields of FeedbackHistoryFragment and returns the same fragment, and getPresenter
 * exposes the module's FeedbackHistoryPresenter.
 */
package cn.landanor.mobile.ui.personal.feedback.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.feedback.FeedbackHistoryFragment;

import dagger.Component;

import app.feedback.di.FeedbackHistoryModule;
import app.feedback.presenter.FeedbackHistoryPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedbackHistoryModule.class)
public interface FeedbackHistoryFragmentComponent {
 FeedbackHistoryFragment inject(FeedbackHistoryFragment fragment);
    FeedbackHistoryPresenter getPresenter();
}
