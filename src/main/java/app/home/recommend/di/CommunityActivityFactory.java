/*
 * Returns the CommunityActivity stored in a CommunityActivityModule as a Dagger Factory. get()
 * routes through the static proxy, which asks the module on each call and throws
 * NullPointerException with the provides-method message if it yields null.
 */
package app.home.recommend.di;

import cn.landanor.mobile.ui.home.recommend.CommunityActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CommunityActivityFactory implements Factory<CommunityActivity> {
  private final CommunityActivityModule module;

  public CommunityActivityFactory(CommunityActivityModule module) {
    this.module = module;
  }

  @Override
  public CommunityActivity get() {
    return proxyProvideActivity(module);
  }

  /**
   * The module returns the activity reference it was constructed with, so repeated calls give the
   * same object.
   */
  public static CommunityActivity proxyProvideActivity(CommunityActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommunityActivityFactory create(CommunityActivityModule module) {
    return new CommunityActivityFactory(module);
  }
}
