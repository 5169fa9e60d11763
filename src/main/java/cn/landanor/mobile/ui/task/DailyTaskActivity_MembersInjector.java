/*
 * Fills the Presenter field of a DailyTaskActivity under Dagger's MembersInjector contract.
 * injectMembers asks the provider given at construction for a presenter on every call. The static
 * injectPresenter does the field write, so a caller that already holds a presenter can use it
 * directly.
 */
package cn.landanor.mobile.ui.task;

import cn.landanor.mobile.ui.task.presenter.DailyTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyTaskActivity_MembersInjector
    implements MembersInjector<DailyTaskActivity> {
  private final Provider<DailyTaskPresenter> presenterProvider;

  public DailyTaskActivity_MembersInjector(Provider<DailyTaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DailyTaskActivity> create(
      Provider<DailyTaskPresenter> presenterProvider) {
    return new DailyTaskActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DailyTaskActivity instance) {
    // get() runs once per injection, so whether activities share a presenter depends on that
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DailyTaskActivity instance, DailyTaskPresenter presenter) {
    instance.Presenter = presenter;
  }
}
