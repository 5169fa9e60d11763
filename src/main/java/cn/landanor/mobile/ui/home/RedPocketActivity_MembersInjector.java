/*
 * Fills the activity's presenter field from a Provider. injectMembers asks the provider for a
 * presenter on each call and writes it through injectMPresenter, which can also be called directly
 * with a ready instance.
 */
package cn.landanor.mobile.ui.home;

import cn.landanor.mobile.ui.home.presenter.RedPocketActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPocketActivity_MembersInjector implements MembersInjector<RedPocketActivity> {
  private final Provider<RedPocketActivityPresenter> mPresenterProvider;

  public RedPocketActivity_MembersInjector(Provider<RedPocketActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedPocketActivity> create(
      Provider<RedPocketActivityPresenter> mPresenterProvider) {
    return new RedPocketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedPocketActivity instance) {
    // A fresh get() per call means each injected activity receives whatever instance the provider
    // hands out at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      RedPocketActivity instance, RedPocketActivityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
