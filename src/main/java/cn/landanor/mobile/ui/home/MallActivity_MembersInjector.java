/*
 * Sets a MallActivity's mallPresenter field from a MallPresenter provider. injectMembers takes one
 * presenter from the provider per call, and sharing depends on that provider. The static
 * injectMallPresenter assigns a presenter the caller already holds without building an injector.
 */
package cn.landanor.mobile.ui.home;

import cn.landanor.mobile.ui.home.presenter.MallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallActivity_MembersInjector implements MembersInjector<MallActivity> {
    private final Provider<MallPresenter> mallPresenterProvider;

    public MallActivity_MembersInjector(Provider<MallPresenter> mallPresenterProvider) {
        this.mallPresenterProvider = mallPresenterProvider;
    }

    public static MembersInjector<MallActivity> create(Provider<MallPresenter> mallPresenterProvider) {
        return new MallActivity_MembersInjector(mallPresenterProvider);
    }

    @Override
    public void injectMembers(MallActivity instance) {
        injectMallPresenter(instance, mallPresenterProvider.get());
    }

    public static void injectMallPresenter(MallActivity instance, MallPresenter mallPresenter) {
        instance.mallPresenter = mallPresenter;
    }
}
