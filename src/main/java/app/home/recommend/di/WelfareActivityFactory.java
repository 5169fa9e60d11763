/*
 * Exposes the WelfareActivity held by a WelfareActivityModule as a Dagger Factory; get() delegates
 * to the static proxy, which calls provideActivity() each time and throws NullPointerException on
 * null.
 */
package app.home.recommend.di;

import cn.landanor.mobile.ui.home.recommend.WelfareActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class WelfareActivityFactory implements Factory<WelfareActivity> {
  private final WelfareActivityModule module;

  public WelfareActivityFactory(WelfareActivityModule module) {
    this.module = module;
  }

  @Override
  public WelfareActivity get() {
    return proxyProvideActivity(module);
  }

  public static WelfareActivity proxyProvideActivity(WelfareActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the module without validation; a null module fails only when get() runs.
   */
  public static WelfareActivityFactory create(WelfareActivityModule module) {
    return new WelfareActivityFactory(module);
  }
}
