/*
 * Exposes the FreeActivity held by a FreeActivityModule as a Dagger Factory, with get() delegating
 * to a static proxy that calls provideActivity() each time and throws NullPointerException on a
 * null result.
 */
package app.home.recommend.di;

import cn.landanor.mobile.ui.home.recommend.FreeActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class FreeActivityFactory implements Factory<FreeActivity> {
  private final FreeActivityModule module;

  public FreeActivityFactory(FreeActivityModule module) {
    this.module = module;
  }

  @Override
  public FreeActivity get() {
    return proxyProvideActivity(module);
  }

  public static FreeActivity proxyProvideActivity(FreeActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module without checking it; a null module fails only when get() is called.
   */
  public static FreeActivityFactory create(FreeActivityModule module) {
    return new FreeActivityFactory(module);
  }
}
