/*
 * Fills RedBagActivity's public presenter field from a Provider. injectMembers asks the provider
 * for a presenter on each call and hands it to injectPresenter.
 */
package cn.landanor.mobile.ui.personal;

import cn.landanor.mobile.ui.personal.presenter.RedBagActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedBagActivity_MembersInjector implements MembersInjector<RedBagActivity> {
  private final Provider<RedBagActivityPresenter> presenterProvider;

  public RedBagActivity_MembersInjector(Provider<RedBagActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedBagActivity> create(
      Provider<RedBagActivityPresenter> presenterProvider) {
    return new RedBagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedBagActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field assignment that overwrites any presenter the activity already holds. Being
   * static, it can be called with a presenter already in hand, without a provider.
   */
  public static void injectPresenter(
      RedBagActivity instance, RedBagActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
