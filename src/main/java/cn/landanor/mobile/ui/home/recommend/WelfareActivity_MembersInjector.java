/*
 * Puts a WelfarePresenter into a WelfareActivity's presenter field. injectMembers obtains one from
 * the held provider and delegates the write to the static injectPresenter.
 */
package cn.landanor.mobile.ui.home.recommend;

import app.home.recommend.presenter.WelfarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelfareActivity_MembersInjector implements MembersInjector<WelfareActivity> {
  private final Provider<WelfarePresenter> presenterProvider;

  public WelfareActivity_MembersInjector(Provider<WelfarePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelfareActivity> create(
      Provider<WelfarePresenter> presenterProvider) {
    return new WelfareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelfareActivity instance) {
    // The provider is queried at injection time, not at construction, so building this injector
    // creates no presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WelfareActivity instance, WelfarePresenter presenter) {
    instance.presenter = presenter;
  }
}
