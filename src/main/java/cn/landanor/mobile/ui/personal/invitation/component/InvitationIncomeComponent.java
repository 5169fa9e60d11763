/*
 * Dagger component for InvitationIncomeActivity, built from AppComponent's exposed bindings plus
 * InvitationIncomeActivityModule. getIncomeSubcomponent returns the presenter. inject fills the
 * activity's @Inject members and returns the activity it was given. ActivityScope bindings live as
 * long as the component instance.
 */
package cn.landanor.mobile.ui.personal.invitation.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.invitation.InvitationIncomeActivity;

import dagger.Component;

import app.invitation.module.InvitationIncomeActivityModule;
import app.invitation.presenter.InvitationIncomePresenter;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = InvitationIncomeActivityModule.class)
public interface InvitationIncomeComponent {
 
    InvitationIncomePresenter getIncomeSubcomponent();
    InvitationIncomeActivity inject(InvitationIncomeActivity invitationIncomeActivity);
}
