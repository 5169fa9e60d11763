/*
 * Adapts GoodFriendFragmentModule.provideGoodFriendFragment to the Factory interface. create() or
 * the constructor binds a module, and each get() asks that module for its fragment through the
 * static helper, which rejects a null result.
 */
package cn.landanor.mobile.ui.personal.team.module;

import cn.landanor.mobile.ui.personal.team.GoodFriendFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodFriendFragmentModule_ProvideGoodFriendFragmentFactory
    implements Factory<GoodFriendFragment> {
  private final GoodFriendFragmentModule module;

  public GoodFriendFragmentModule_ProvideGoodFriendFragmentFactory(
      GoodFriendFragmentModule module) {
    this.module = module;
  }

  @Override
  public GoodFriendFragment get() {
    return provideGoodFriendFragment(module);
  }

  public static GoodFriendFragmentModule_ProvideGoodFriendFragmentFactory create(
      GoodFriendFragmentModule module) {
    return new GoodFriendFragmentModule_ProvideGoodFriendFragmentFactory(module);
  }

  /**
   * Static, so code holding a module can get the null-checked fragment without making a factory. A
   * null from the module throws NullPointerException with the message below.
   */
  public static GoodFriendFragment provideGoodFriendFragment(GoodFriendFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGoodFriendFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
