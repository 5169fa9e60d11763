/*
 * Sets a FragmentHome's presenter field from a HomeFramentPresenter provider. injectMembers
 * fetches one presenter per call, so sharing across fragments depends on that provider. The static
 * injectPresenter lets a caller assign a presenter it already holds.
 */
package cn.landanor.mobile.ui.home;

import cn.landanor.mobile.ui.home.presenter.HomeFramentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHome_MembersInjector implements MembersInjector<FragmentHome> {
    private final Provider<HomeFramentPresenter> presenterProvider;

    public FragmentHome_MembersInjector(Provider<HomeFramentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentHome> create(Provider<HomeFramentPresenter> presenterProvider) {
        return new FragmentHome_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentHome instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentHome instance, HomeFramentPresenter presenter) {
        instance.presenter = presenter;
    }
}
