/*
 * Sets the presenter field of a TaoBaoActivity for Dagger. injectMembers takes one TaoBaoPresenter
 * from the stored provider and passes it to the static injectPresenter, which a component can also
 * call directly with an instance it already holds.
 */
package app.taobao;

import cn.landanor.mobile.ui.home.taobao.TaoBaoActivity;

import app.taobao.presenter.TaoBaoPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TaoBaoActivity_MembersInjector implements MembersInjector<TaoBaoActivity> {
    private final Provider<TaoBaoPresenter> presenterProvider;

    public TaoBaoActivity_MembersInjector(Provider<TaoBaoPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<TaoBaoActivity> create(Provider<TaoBaoPresenter> provider) {
        return new TaoBaoActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(TaoBaoActivity taoBaoActivity) {
        // The provider is asked again on each call, so whether two activities share a presenter
        // depends on how that provider is scoped.
        injectPresenter(taoBaoActivity, this.presenterProvider.get());
    }

    @InjectedFieldSignature("cn.landanor.mobile.ui.home.taobao.TaoBaoActivity.presenter")
    public static void injectPresenter(TaoBaoActivity taoBaoActivity, TaoBaoPresenter taoBaoPresenter) {
        taoBaoActivity.presenter = taoBaoPresenter;
    }
}
