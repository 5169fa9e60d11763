/*
 * Adapts GoodFriendFragmentModule.provideGoodFriendFragmentPresenter to the Factory interface so
 * DaggerGoodFriendFragmentComponent can wrap it in DoubleCheck. The factory keeps no cache of its
 * own: every get() calls the module, which builds a new presenter. The static helper turns a null
 * result into a NullPointerException.
 */
package cn.landanor.mobile.ui.personal.team.module;

import cn.landanor.mobile.ui.personal.team.presenter.GoodFriendFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodFriendFragmentModule_ProvideGoodFriendFragmentPresenterFactory
    implements Factory<GoodFriendFragmentPresenter> {
  private final GoodFriendFragmentModule module;

  public GoodFriendFragmentModule_ProvideGoodFriendFragmentPresenterFactory(
      GoodFriendFragmentModule module) {
    this.module = module;
  }

  @Override
  public GoodFriendFragmentPresenter get() {
    // Two get() calls on this factory return two distinct presenters; sharing one depends on the
    // DoubleCheck wrapper.
    return provideGoodFriendFragmentPresenter(module);
  }

  public static GoodFriendFragmentModule_ProvideGoodFriendFragmentPresenterFactory create(
      GoodFriendFragmentModule module) {
    return new GoodFriendFragmentModule_ProvideGoodFriendFragmentPresenterFactory(module);
  }

  public static GoodFriendFragmentPresenter provideGoodFriendFragmentPresenter(
      GoodFriendFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGoodFriendFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
