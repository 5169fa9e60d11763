/*
 * Dagger members injector for the list activity. The constructor or create stores a presenter
 * provider. injectMembers asks that provider for a presenter each time and routes it through the
 * static injectPresenter, which can also be called alone with an already built presenter.
 */
package app.ui.home.pingduoduo;

import app.ui.home.pingduoduo.presenter.PingDuoDuoProductListPresenter;

import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoProductListActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PingDuoDuoProductListActivity_MembersInjector implements MembersInjector<PingDuoDuoProductListActivity> {
  private final Provider<PingDuoDuoProductListPresenter> presenterProvider;

  public PingDuoDuoProductListActivity_MembersInjector(
      Provider<PingDuoDuoProductListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PingDuoDuoProductListActivity> create(
      Provider<PingDuoDuoProductListPresenter> presenterProvider) {
    return new PingDuoDuoProductListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PingDuoDuoProductListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoProductListActivity.presenter")
  public static void injectPresenter(PingDuoDuoProductListActivity instance,
      PingDuoDuoProductListPresenter presenter) {
    // Direct assignment across packages requires the activity's presenter field to be public; the
    // value is stored as given, without a null check here.
    instance.presenter = presenter;
  }
}
