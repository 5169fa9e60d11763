/*
 * Sets a MoreActivity's presenter field from a MoreActivityPresenter provider. injectMembers
 * fetches one presenter per call, so whether activities share it depends on that provider. The
 * static injectPresenter lets a component assign a presenter it already holds without creating an
 * injector.
 */
package cn.landanor.mobile.ui.home;

import cn.landanor.mobile.ui.home.presenter.MoreActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreActivity_MembersInjector implements MembersInjector<MoreActivity> {
    private final Provider<MoreActivityPresenter> presenterProvider;

    public MoreActivity_MembersInjector(Provider<MoreActivityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MoreActivity> create(Provider<MoreActivityPresenter> presenterProvider) {
        return new MoreActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MoreActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(MoreActivity instance, MoreActivityPresenter presenter) {
        instance.presenter = presenter;
    }
}
