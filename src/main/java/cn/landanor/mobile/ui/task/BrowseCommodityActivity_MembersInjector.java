/*
 * Dagger members injector for BrowseCommodityActivity: injectMembers takes a presenter from
 * presenterProvider and hands it to the static injectPresenter, which writes it straight into the
 * activity's presenter field, so that field has to stay accessible.
 */
package cn.landanor.mobile.ui.task;

import cn.landanor.mobile.ui.task.presenter.BrowseCommodityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseCommodityActivity_MembersInjector implements MembersInjector<BrowseCommodityActivity> {
  private final Provider<BrowseCommodityPresenter> presenterProvider;

  public BrowseCommodityActivity_MembersInjector(Provider<BrowseCommodityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrowseCommodityActivity> create(Provider<BrowseCommodityPresenter> presenterProvider) {
    return new BrowseCommodityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrowseCommodityActivity instance) {
    // A fresh get call is made on each injection; whether that gives a shared instance depends on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BrowseCommodityActivity instance,
      BrowseCommodityPresenter presenter) {
    instance.presenter = presenter;
  }
}
