/*
 * Hands out the ClearanceGoodCDFragment bound in a ClearanceGoodCDFragmentModule as a Dagger
 * Factory. get() delegates to the static proxy, which calls the module's provideFragment() each
 * time and turns a null result into a NullPointerException carrying the provides-method message.
 */
package app.home.recommend.di;

import cn.landanor.mobile.ui.home.recommend.ClearanceGoodCDFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ClearanceGoodCDFragmentFactory implements Factory<ClearanceGoodCDFragment> {
  private final ClearanceGoodCDFragmentModule module;

  public ClearanceGoodCDFragmentFactory(ClearanceGoodCDFragmentModule module) {
    this.module = module;
  }

  @Override
  public ClearanceGoodCDFragment get() {
    return proxyProvideFragment(module);
  }

  public static ClearanceGoodCDFragmentFactory create(ClearanceGoodCDFragmentModule module) {
    return new ClearanceGoodCDFragmentFactory(module);
  }

  /**
   * Static, so a caller holding only the module can get the fragment without building a factory.
   */
  public static ClearanceGoodCDFragment proxyProvideFragment(ClearanceGoodCDFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
