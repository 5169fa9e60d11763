/*
 * Puts a GoodFriendPresenter into the public presenter field of a GoodFriendFragment.
 * injectMembers takes a presenter from the provider given to create and passes it to the static
 * injectPresenter. GoodFriendFragmentComponentImpl also calls injectPresenter directly.
 */
package app.personal.team;

import cn.landanor.mobile.ui.personal.team.GoodFriendFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.team.presenter.GoodFriendPresenter;

public final class GoodFriendFragmentMembersInjector implements MembersInjector<GoodFriendFragment> {
  private final Provider<GoodFriendPresenter> presenterProvider;

  public GoodFriendFragmentMembersInjector(Provider<GoodFriendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodFriendFragment> create(
      Provider<GoodFriendPresenter> presenterProvider) {
    return new GoodFriendFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodFriendFragment instance) {
    // Asks the provider on each injection; whether fragments share a presenter depends on the
    // provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.team.GoodFriendFragment.presenter")
  public static void injectPresenter(GoodFriendFragment instance, GoodFriendPresenter presenter) {
    instance.presenter = presenter;
  }
}
