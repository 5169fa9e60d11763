/*
 * Sets a JdActivity's presenter field from a Dagger provider: injectMembers takes one presenter
 * from the provider per call, and the static injectPresenter lets a component assign a presenter
 * it already holds.
 */
package cn.landanor.mobile.ui.home.jd;

import jd.presenter.JdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JdActivity_MembersInjector implements MembersInjector<JdActivity> {
    private final Provider<JdPresenter> presenterProvider;

    public JdActivity_MembersInjector(Provider<JdPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<JdActivity> create(Provider<JdPresenter> presenterProvider) {
        return new JdActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(JdActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(JdActivity instance, JdPresenter presenter) {
        // Assigns the field directly, so JdActivity.presenter must not be private.
        instance.presenter = presenter;
    }
}
