/*
 * Sets the presenter field of a SuningActivity for Dagger. injectMembers takes one SuningPresenter
 * from the stored provider and passes it to the static injectPresenter, which a component can also
 * call directly with an instance it already holds.
 */
package app.suning;

import cn.landanor.mobile.ui.home.suning.SuningActivity;

import app.suning.presenter.SuningPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SuningActivity_MembersInjector implements MembersInjector<SuningActivity> {
    private final Provider<SuningPresenter> presenterProvider;

    public SuningActivity_MembersInjector(Provider<SuningPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<SuningActivity> create(Provider<SuningPresenter> provider) {
        return new SuningActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SuningActivity suningActivity) {
        // The provider is asked again on each call, so whether two activities share a presenter
        // depends on how that provider is scoped.
        injectPresenter(suningActivity, this.presenterProvider.get());
    }

    @InjectedFieldSignature("cn.landanor.mobile.ui.home.suning.SuningActivity.presenter")
    public static void injectPresenter(SuningActivity suningActivity, SuningPresenter suningPresenter) {
        suningActivity.presenter = suningPresenter;
    }
}
