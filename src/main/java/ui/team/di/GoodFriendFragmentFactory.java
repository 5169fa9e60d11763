/*
 * Adapts GoodFriendModule.provideFragment to a Dagger Factory. get() delegates to the static
 * proxy, which returns the module's fragment.
 */
package ui.team.di;

import cn.landanor.mobile.ui.personal.team.GoodFriendFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class GoodFriendFragmentFactory implements Factory<GoodFriendFragment> {
  private final GoodFriendModule module;

  public GoodFriendFragmentFactory(GoodFriendModule module) {
    this.module = module;
  }

  @Override
  public GoodFriendFragment get() {
    return proxyProvideFragment(module);
  }

  public static GoodFriendFragmentFactory create(GoodFriendModule module) {
    return new GoodFriendFragmentFactory(module);
  }

  public static GoodFriendFragment proxyProvideFragment(GoodFriendModule instance) {
    // A null from provideFragment becomes a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
