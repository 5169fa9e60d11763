/*
 * Exposes CateFragmentModule.provideFragment as a Factory that returns the module's stored
 * fragment on every get(), checked for null.
 */
package app.tiktok.module;

import cn.landanor.mobile.ui.tiktok.fragment.CateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CateFragmentProvidesFactory implements Factory<CateFragment> {
  private final CateFragmentModule module;

  public CateFragmentProvidesFactory(CateFragmentModule module) {
    this.module = module;
  }

  @Override
  public CateFragment get() {
    return proxyProvideFragment(module);
  }

  public static CateFragmentProvidesFactory create(CateFragmentModule module) {
    return new CateFragmentProvidesFactory(module);
  }

  public static CateFragment proxyProvideFragment(CateFragmentModule instance) {
    // Fails with NullPointerException and this message if provideFragment returns null.
    return Preconditions.checkNotNull(
        instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
