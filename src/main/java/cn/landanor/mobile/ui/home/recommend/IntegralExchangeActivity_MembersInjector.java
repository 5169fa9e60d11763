/*
 * Dagger members injector that sets the activity's public presenter field, taking a fresh value
 * from the provider on every injectMembers call.
 */
package cn.landanor.mobile.ui.home.recommend;

import cn.landanor.mobile.ui.home.recommend.presenter.IntegralExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralExchangeActivity_MembersInjector implements MembersInjector<IntegralExchangeActivity> {
  private final Provider<IntegralExchangePresenter> presenterProvider;

  public IntegralExchangeActivity_MembersInjector(Provider<IntegralExchangePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntegralExchangeActivity> create(
      Provider<IntegralExchangePresenter> presenterProvider) {
    return new IntegralExchangeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntegralExchangeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      IntegralExchangeActivity instance, IntegralExchangePresenter presenter) {
    // A plain field write, which works because presenter is public and not private.
    instance.presenter = presenter;
  }
}
