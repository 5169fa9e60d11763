/*
 * Binds an InvitationIncomeActivity and a presenter for it. The module keeps the activity and the
 * app component read from that activity at construction, and hands both to each
 * InvitationIncomePresenter it builds.
 */
package cn.landanor.mobile.ui.personal.invitation.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.invitation.InvitationIncomeActivity;
import cn.landanor.mobile.ui.personal.invitation.presenter.InvitationIncomePresenter;

import dagger.Provides;

@dagger.Module
public class InvitationIncomeModule {

    private InvitationIncomeActivity activity;

    private AppComponent appComponent;

    public InvitationIncomeModule(InvitationIncomeActivity activity) {
        this.activity = activity;
        // The activity's appComponent must already be set when this module is created. A null
        // activity throws NullPointerException here.
        this.appComponent = activity.appComponent;
    }

    @ActivityScope
    @Provides
    InvitationIncomeActivity provideInvitationIncome() {
        return activity;
    }

    @ActivityScope
    @Provides
    InvitationIncomePresenter providePersonalInvitationIncomePresenter() {
        // Creates a new presenter each time it is called. Keeping one per activity depends on the
        // scope and the component that uses it.
        return new InvitationIncomePresenter(activity, appComponent);
    }
}
