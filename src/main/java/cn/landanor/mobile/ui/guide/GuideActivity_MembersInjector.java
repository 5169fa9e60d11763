/*
 * Sets a GuideActivity's presenter field from a presenter provider. injectMembers asks the
 * provider for one presenter on each call. The static injectPresenter lets a component assign a
 * presenter it already holds without building an injector.
 */
package cn.landanor.mobile.ui.guide;

import cn.landanor.mobile.ui.guide.presenter.GuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
    private final Provider<GuidePresenter> presenterProvider;

    public GuideActivity_MembersInjector(Provider<GuidePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GuideActivity> create(Provider<GuidePresenter> presenterProvider) {
        return new GuideActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GuideActivity instance) {
        // Whether repeated injections share one presenter depends on the provider given to the
        // constructor.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(GuideActivity instance, GuidePresenter presenter) {
        instance.presenter = presenter;
    }
}
