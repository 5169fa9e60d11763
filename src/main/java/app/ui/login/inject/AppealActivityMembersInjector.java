/*
 * Puts an AppealPresenter into AppealActivity's presenter field. The static injectPresenter
 * performs the assignment and injectMembers feeds it from the held provider, so whether repeated
 * injections share a presenter depends entirely on that provider.
 */
package app.ui.login.inject;

import cn.landanor.mobile.ui.login.AppealActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.login.presenter.AppealPresenter;

import javax.inject.Provider;

public final class AppealActivityMembersInjector implements MembersInjector<AppealActivity> {
    private final Provider<AppealPresenter> presenterProvider;

    public AppealActivityMembersInjector(Provider<AppealPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AppealActivity> create(Provider<AppealPresenter> presenterProvider) {
        return new AppealActivityMembersInjector(presenterProvider);
    }

    /**
     * Assigns the field directly, replacing any presenter already there; a null presenter is
     * stored as given.
     */
    @InjectedFieldSignature("cn.landanor.mobile.ui.login.AppealActivity.presenter")
    public static void injectPresenter(AppealActivity instance, AppealPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(AppealActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
