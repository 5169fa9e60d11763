/*
 * Dagger component, scoped per activity and built on AppComponent, that uses
 * CounselFeedbackActivityModule to inject CounselFeedbackActivity and also hands out its
 * CounselFeedbackPresenter directly.
 */
package cn.landanor.mobile.ui.personal.order.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;

import dagger.Component;

import app.personal.order.module.CounselFeedbackActivityModule;
import app.order.presenter.CounselFeedbackPresenter;

@ActivityScope
@Component(modules = CounselFeedbackActivityModule.class, dependencies = AppComponent.class)
public interface CounselFeedbackComponent {
    CounselFeedbackPresenter getPresenter();
    CounselFeedbackActivity inject(CounselFeedbackActivity activity);
}
