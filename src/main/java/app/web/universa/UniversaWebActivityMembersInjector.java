/*
 * Dagger members injector that sets the web activity's presenter field. injectMembers takes one
 * presenter from the provider per call and assigns it through the static injectPresenter. The
 * generated component also calls injectPresenter directly.
 */
package app.web.universa;

import cn.landanor.mobile.ui.web.UniversaWebActivity;

import app.web.universa.presenter.UniversaWebPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UniversaWebActivityMembersInjector implements MembersInjector<UniversaWebActivity> {

    private final Provider<UniversaWebPresenter> presenterProvider;

    public UniversaWebActivityMembersInjector(Provider<UniversaWebPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UniversaWebActivity> create(Provider<UniversaWebPresenter> mPresenterProvider) {
        return new UniversaWebActivityMembersInjector(mPresenterProvider);
    }

    @InjectedFieldSignature("cn.landanor.mobile.ui.web.UniversaWebActivity.presenter")
    public static void injectPresenter(UniversaWebActivity instance, UniversaWebPresenter presenter) {
        // Plain field write, so the presenter field must be visible from this class.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(UniversaWebActivity instance) {
        // Whether repeated injections share one presenter depends on the provider passed in.
        injectPresenter(instance, presenterProvider.get());
    }
}
