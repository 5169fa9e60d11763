/*
 * Sets the presenter on a MyTeamActivity, fetching a new value from the provider on each
 * injectMembers call and delegating the assignment to injectPresenter.
 */
package cn.landanor.mobile.ui.personal.team;

import ui.team.presenter.MyTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamActivity_MembersInjector implements MembersInjector<MyTeamActivity> {
  private final Provider<MyTeamPresenter> presenterProvider;

  public MyTeamActivity_MembersInjector(Provider<MyTeamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTeamActivity> create(
      Provider<MyTeamPresenter> presenterProvider) {
    return new MyTeamActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTeamActivity instance) {
    // Whether repeated calls share one presenter depends on the provider passed to create().
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyTeamActivity instance, MyTeamPresenter presenter) {
    instance.presenter = presenter;
  }
}
