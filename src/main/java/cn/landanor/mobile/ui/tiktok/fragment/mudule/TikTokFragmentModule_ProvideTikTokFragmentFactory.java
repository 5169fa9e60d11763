/*
 * Adapts TikTokFragmentModule.provideTikTokFragment to Dagger's Factory. get() delegates to the
 * static provideTikTokFragment, which reads the module on each call and rejects a null fragment.
 */
package cn.landanor.mobile.ui.tiktok.fragment.mudule;

import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TikTokFragmentModule_ProvideTikTokFragmentFactory implements Factory<TikTokFragment> {
  private final TikTokFragmentModule module;

  public TikTokFragmentModule_ProvideTikTokFragmentFactory(TikTokFragmentModule module) {
    this.module = module;
  }

  @Override
  public TikTokFragment get() {
    return provideTikTokFragment(module);
  }

  public static TikTokFragmentModule_ProvideTikTokFragmentFactory create(TikTokFragmentModule module) {
    return new TikTokFragmentModule_ProvideTikTokFragmentFactory(module);
  }

  public static TikTokFragment provideTikTokFragment(TikTokFragmentModule instance) {
    // Throws NullPointerException with this message if the module holds a null fragment, because
    // the provider method is not @Nullable.
    return Preconditions.checkNotNull(instance.provideTikTokFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
