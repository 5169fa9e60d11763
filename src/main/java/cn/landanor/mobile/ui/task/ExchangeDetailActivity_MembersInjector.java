/*
 * Fills the mPresenter field of an ExchangeDetailActivity for Dagger. create wraps a presenter
 * provider, and injectMembers takes one presenter from it per call. It passes that presenter to
 * the static injectMPresenter, which assigns the field.
 */
package cn.landanor.mobile.ui.task;

import cn.landanor.mobile.ui.task.presenter.ExchangeDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeDetailActivity_MembersInjector
    implements MembersInjector<ExchangeDetailActivity> {
  private final Provider<ExchangeDetailActivityPresenter> mPresenterProvider;

  public ExchangeDetailActivity_MembersInjector(
      Provider<ExchangeDetailActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeDetailActivity> create(
      Provider<ExchangeDetailActivityPresenter> mPresenterProvider) {
    return new ExchangeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeDetailActivity instance) {
    // The activity's onCreate uses mPresenter straight away, so this must run before initTestData
    // is reached there.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ExchangeDetailActivity instance, ExchangeDetailActivityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
