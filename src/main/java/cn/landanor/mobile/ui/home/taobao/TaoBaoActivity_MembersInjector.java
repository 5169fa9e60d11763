/*
 * Assigns a TaoBaoPresenter to TaoBaoActivity's presenter field. injectMembers takes a presenter
 * from the supplied Provider and delegates to the static injectPresenter, which
 * DaggerTaoBaoComponent also calls directly with its own provider's value.
 */
package cn.landanor.mobile.ui.home.taobao;

import app.taobao.presenter.TaoBaoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaoBaoActivity_MembersInjector implements MembersInjector<TaoBaoActivity> {
  private final Provider<TaoBaoPresenter> presenterProvider;

  public TaoBaoActivity_MembersInjector(Provider<TaoBaoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaoBaoActivity> create(Provider<TaoBaoPresenter> presenterProvider) {
    return new TaoBaoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaoBaoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TaoBaoActivity instance, TaoBaoPresenter presenter) {
    instance.presenter = presenter;
  }
}
