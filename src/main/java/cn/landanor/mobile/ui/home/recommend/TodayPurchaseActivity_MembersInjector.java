/*
 * Sets a TodayPurchaseActivity's presenter field to a TodayPurchasePresenter taken from a
 * Provider. injectMembers fetches one presenter per call and passes it to the static
 * injectPresenter, which a caller that already holds a presenter can use without the provider.
 */
package cn.landanor.mobile.ui.home.recommend;

import cn.landanor.mobile.ui.home.recommend.presenter.TodayPurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayPurchaseActivity_MembersInjector implements MembersInjector<TodayPurchaseActivity> {
  private final Provider<TodayPurchasePresenter> presenterProvider;

  public TodayPurchaseActivity_MembersInjector(Provider<TodayPurchasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TodayPurchaseActivity> create(
      Provider<TodayPurchasePresenter> presenterProvider) {
    return new TodayPurchaseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TodayPurchaseActivity instance) {
    // get runs on every call, so whether presenters are reused across activities depends on the
    // provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TodayPurchaseActivity instance,
      TodayPurchasePresenter presenter) {
    instance.presenter = presenter;
  }
}
