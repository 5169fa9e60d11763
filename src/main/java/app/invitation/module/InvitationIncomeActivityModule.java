/*
 * Hands out the InvitationIncomeActivity it was created with, and an InvitationIncomePresenter
 * built from that activity and its appComponent. view.appComponent is copied in the constructor,
 * so a later change to that field on the activity does not reach this module.
 */
package app.invitation.module;

import app.invitation.presenter.InvitationIncomePresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.invitation.InvitationIncomeActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitationIncomeActivityModule {

    private InvitationIncomeActivity activity;
    private AppComponent appComponent;

    public InvitationIncomeActivityModule(InvitationIncomeActivity view) {
        activity = view;
        appComponent = view.appComponent;
    }

    @Provides
    @ActivityScope
    public InvitationIncomeActivity provideActivity() {
        return activity;
    }
    @Provides
    @ActivityScope
    public InvitationIncomePresenter providePresenter(){
        // Creates a new presenter on every call. The component's DoubleCheck wrapper is what
        // limits it to one.
        return new InvitationIncomePresenter(activity, appComponent);
    }
}
