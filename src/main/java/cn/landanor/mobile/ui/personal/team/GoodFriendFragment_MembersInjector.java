/*
 * Sets the presenter on a GoodFriendFragment: injectMembers takes one presenter from the provider
 * per call and passes it to the static injectPresenter, which can also be called directly with a
 * presenter already in hand.
 */
package cn.landanor.mobile.ui.personal.team;

import cn.landanor.mobile.ui.personal.team.presenter.GoodFriendFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodFriendFragment_MembersInjector implements MembersInjector<GoodFriendFragment> {
  private final Provider<GoodFriendFragmentPresenter> presenterProvider;

  public GoodFriendFragment_MembersInjector(Provider<GoodFriendFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodFriendFragment> create(
      Provider<GoodFriendFragmentPresenter> presenterProvider) {
    return new GoodFriendFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodFriendFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, replacing any presenter the fragment already held.
   */
  public static void injectPresenter(GoodFriendFragment instance,
      GoodFriendFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
