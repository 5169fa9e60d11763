/*
 * Wraps TikTokFragmentModule.provideFragment as a Factory. Every get() returns the module's
 * fragment after a null check.
 */
package app.tiktok.module;

import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TikTokFragmentProvidesFactory implements Factory<TikTokFragment> {
  private final TikTokFragmentModule module;

  public TikTokFragmentProvidesFactory(TikTokFragmentModule module) {
    this.module = module;
  }

  @Override
  public TikTokFragment get() {
    return proxyProvideFragment(module);
  }

  public static TikTokFragmentProvidesFactory create(TikTokFragmentModule module) {
    return new TikTokFragmentProvidesFactory(module);
  }

  public static TikTokFragment proxyProvideFragment(TikTokFragmentModule instance) {
    // Throws NullPointerException with this message when provideFragment yields null.
    return Preconditions.checkNotNull(
        instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
