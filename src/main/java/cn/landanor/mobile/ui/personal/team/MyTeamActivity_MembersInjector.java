package cn.landanor.mobile.ui.personal.team;

import cn.landanor.mobile.ui.personal.team.presenter.MyTeamActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter field directly. That field must stay visible to this package.
 */
public final class MyTeamActivity_MembersInjector implements MembersInjector<MyTeamActivity> {
  private final Provider<MyTeamActivityPresenter> presenterProvider;

  public MyTeamActivity_MembersInjector(Provider<MyTeamActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTeamActivity> create(
      Provider<MyTeamActivityPresenter> presenterProvider) {
    return new MyTeamActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTeamActivity instance) {
    // Pulls a presenter from the provider each time members are injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyTeamActivity instance, MyTeamActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
