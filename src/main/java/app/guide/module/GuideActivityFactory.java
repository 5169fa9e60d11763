/*
 * Supplies the GuideActivity held by a GuideModule through the Dagger Factory interface: get
 * passes the stored module to the static proxy, which calls provideActivity and throws with the
 * given message if that returns null.
 */
package app.guide.module;

import cn.landanor.mobile.ui.guide.GuideActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class GuideActivityFactory implements Factory<GuideActivity> {
  private final GuideModule module;

  public GuideActivityFactory(GuideModule module) {
    this.module = module;
  }

  public static GuideActivityFactory create(GuideModule module) {
    return new GuideActivityFactory(module);
  }

  public static GuideActivity proxyProvideActivity(GuideModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GuideActivity get() {
    return proxyProvideActivity(module);
  }
}
