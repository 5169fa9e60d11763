/*
 * Dagger members injector for DailySignActivity: each injectMembers call takes a presenter from
 * the provider and assigns it straight to the activity's presenter field, which therefore must
 * stay accessible from this package. One injector can fill several activities, each getting
 * whatever the provider yields.
 */
package cn.landanor.mobile.ui.home.recommend;

import cn.landanor.mobile.ui.home.recommend.presenter.DailySignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailySignActivity_MembersInjector implements MembersInjector<DailySignActivity> {
  private final Provider<DailySignPresenter> presenterProvider;

  public DailySignActivity_MembersInjector(Provider<DailySignPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DailySignActivity> create(
      Provider<DailySignPresenter> presenterProvider) {
    return new DailySignActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DailySignActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DailySignActivity instance, DailySignPresenter presenter) {
    instance.presenter = presenter;
  }
}
