/*
 * Binds an InvitationActivity and a presenter for it. The module keeps the activity passed in and
 * the app component read from it, then gives both to each presenter it constructs.
 */
package cn.landanor.mobile.ui.personal.invitation.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;
import cn.landanor.mobile.ui.personal.invitation.presenter.InvitationActivityPresenter;

import dagger.Provides;

@dagger.Module
public class InvitationActivityModule {

    private InvitationActivity activity;

    private AppComponent appComponent;

    public InvitationActivityModule(InvitationActivity activity) {
        this.activity = activity;
        // The activity's appComponent field must be set before this module is created. A null
        // activity throws NullPointerException here.
        this.appComponent = activity.appComponent;
    }

    @ActivityScope
    @Provides
    InvitationActivity provideInvitationActivity() {
        return activity;
    }

    @ActivityScope
    @Provides
    InvitationActivityPresenter providePersonalInvitationActivityPresenter() {
        // Builds a fresh presenter on every call. Any sharing comes from the scope and the
        // component using this binding.
        return new InvitationActivityPresenter(activity, appComponent);
    }
}
