/*
 * Returns the HungryActivity stored in a HungryActivityModule under Dagger's Factory interface;
 * get() passes the module to the static proxy, which checks that provideActivity() did not return
 * null.
 */
package app.home.recommend.di;

import cn.landanor.mobile.ui.home.recommend.HungryActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class HungryActivityFactory implements Factory<HungryActivity> {
  private final HungryActivityModule module;

  public HungryActivityFactory(HungryActivityModule module) {
    this.module = module;
  }

  @Override
  public HungryActivity get() {
    return proxyProvideActivity(module);
  }

  /**
   * Throws NullPointerException if the module is null or its provideActivity() returns null.
   */
  public static HungryActivity proxyProvideActivity(HungryActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HungryActivityFactory create(HungryActivityModule module) {
    return new HungryActivityFactory(module);
  }
}
