/*
 * Puts a MyTeamPresenter into the public presenter field of a MyTeamActivity. injectMembers takes
 * a presenter from the supplied provider and hands it to the static injectPresenter.
 * MyTeamActivityComponentImpl also calls injectPresenter directly.
 */
package app.personal.team;

import cn.landanor.mobile.ui.personal.team.MyTeamActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.team.presenter.MyTeamPresenter;

public final class MyTeamActivityMembersInjector implements MembersInjector<MyTeamActivity> {
  private final Provider<MyTeamPresenter> presenterProvider;

  public MyTeamActivityMembersInjector(Provider<MyTeamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTeamActivity> create(
      Provider<MyTeamPresenter> presenterProvider) {
    return new MyTeamActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTeamActivity instance) {
    // Asks the provider on every call; whether repeated injections share a presenter depends on
    // that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.team.MyTeamActivity.presenter")
  public static void injectPresenter(MyTeamActivity instance, MyTeamPresenter presenter) {
    instance.presenter = presenter;
  }
}
