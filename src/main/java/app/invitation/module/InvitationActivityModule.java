/*
 * Hands out the InvitationActivity it was built from, and an InvitationPresenter made from that
 * activity and its appComponent. The constructor reads view.appComponent at once, so that field
 * must already be set on the activity when the module is created.
 */
package app.invitation.module;

import app.invitation.presenter.InvitationPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitationActivityModule {
    private InvitationActivity activity;
    private AppComponent appComponent;

    public InvitationActivityModule(InvitationActivity view) {
        activity = view;
        appComponent = view.appComponent;
    }

    @Provides
    @ActivityScope
    public InvitationActivity provideActivity() {
        return activity;
    }
    @Provides
    @ActivityScope
    public InvitationPresenter providePresenter(){
        // Builds a new presenter on every call. Keeping a single one comes from DoubleCheck in the
        // component.
        return new InvitationPresenter(activity, appComponent);
    }
}
