/*
 * Dagger component for the invitation-code screen. It depends on AppComponent, takes its bindings
 * from BindInvitationCodeModule and is scoped to one activity.
 */
package cn.landanor.mobile.ui.personal.personage.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.BindInvitationCodeActivity;
import cn.landanor.mobile.ui.personal.personage.module.BindInvitationCodeModule;
import cn.landanor.mobile.ui.personal.personage.presenter.BindInvitationCodePresenter;

import dagger.Component;

/**

 绑定上级邀请码

 */
@Component(dependencies = AppComponent.class, modules = BindInvitationCodeModule.class)
@ActivityScope
public interface BindInvitationCodeComponent {
    BindInvitationCodeActivity inject(BindInvitationCodeActivity activity);

    /**
     * Returns the same scoped presenter that inject places into the activity.
     */
    BindInvitationCodePresenter personalGenderPresenter();
}
