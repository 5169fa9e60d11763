/*
 * Supplies the bind-invitation-code screen's activity and presenter, both under @ActivityScope,
 * from values captured when the module is built.
 */
package cn.landanor.mobile.ui.personal.personage.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.BindInvitationCodeActivity;
import cn.landanor.mobile.ui.personal.personage.presenter.BindInvitationCodePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BindInvitationCodeModule {

    private BindInvitationCodeActivity activity;
    private AppComponent appComponent;

    public BindInvitationCodeModule(BindInvitationCodeActivity activity) {
        this.activity = activity;
        // activity.appComponent must already be set when the module is built, because the
        // presenter later receives this captured reference.
        this.appComponent = activity.appComponent;

    }

    @Provides
    @ActivityScope
    BindInvitationCodeActivity provideBindInvitationCode() {
        return activity;
    }

    @Provides
    @ActivityScope
    BindInvitationCodePresenter provideBindInvitationCodePresenter() {
        return new BindInvitationCodePresenter(activity, appComponent);
    }
}
