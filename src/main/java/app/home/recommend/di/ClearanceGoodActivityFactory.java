/*
 * Supplies the ClearanceGoodActivity held by a ClearanceGoodActivityModule through Dagger's
 * Factory interface. The factory keeps only the module, and each get() goes through the static
 * proxy, which asks the module again and rejects a null result.
 */
package app.home.recommend.di;

import cn.landanor.mobile.ui.home.recommend.ClearanceGoodActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ClearanceGoodActivityFactory implements Factory<ClearanceGoodActivity> {
  private final ClearanceGoodActivityModule module;

  public ClearanceGoodActivityFactory(ClearanceGoodActivityModule module) {
    this.module = module;
  }

  @Override
  public ClearanceGoodActivity get() {
    return proxyProvideActivity(module);
  }

  public static ClearanceGoodActivityFactory create(ClearanceGoodActivityModule module) {
    return new ClearanceGoodActivityFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if provideActivity() returns null, so a
   * caller gets a non-null activity or an exception.
   */
  public static ClearanceGoodActivity proxyProvideActivity(ClearanceGoodActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
