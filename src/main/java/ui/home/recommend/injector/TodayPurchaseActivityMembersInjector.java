/*
 * Sets the TodayPurchasePresenter on TodayPurchaseActivity's presenter field. The static
 * injectPresenter accepts a presenter already in hand. An instance from create(...) asks its
 * stored provider for a presenter each time injectMembers runs.
 */
package ui.home.recommend.injector;

import app.home.recommend.presenter.TodayPurchasePresenter;
import cn.landanor.mobile.ui.home.recommend.TodayPurchaseActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TodayPurchaseActivityMembersInjector implements MembersInjector<TodayPurchaseActivity> {
  private final Provider<TodayPurchasePresenter> presenterProvider;

  public TodayPurchaseActivityMembersInjector(Provider<TodayPurchasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TodayPurchaseActivity> create(
      Provider<TodayPurchasePresenter> presenterProvider) {
    return new TodayPurchaseActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TodayPurchaseActivity instance) {
    // Fetches anew on each call; the same presenter comes back only if the provider caches.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.recommend.TodayPurchaseActivity.presenter")
  public static void injectPresenter(TodayPurchaseActivity instance,
      TodayPurchasePresenter presenter) {
    // Assigned from a different package, so the field has to be public.
    instance.presenter = presenter;
  }
}
