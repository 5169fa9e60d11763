/*
 * Dagger component for InvitationActivity that combines what AppComponent exposes with
 * InvitationActivityModule, each instance keeping its own ActivityScope bindings. inject fills the
 * activity's @Inject members and returns that same activity.
 */
package cn.landanor.mobile.ui.personal.invitation.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;

import dagger.Component;

import app.invitation.module.InvitationActivityModule;
import app.invitation.presenter.InvitationPresenter;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = InvitationActivityModule.class)
public interface InvitationActivityComponent {
 
    InvitationPresenter getInvitationSubcomponent();
    InvitationActivity inject(InvitationActivity invitationActivity);
}
