/*
 * Adapts CateFragmentModule.provideCateFragment to Dagger's Factory. get() delegates to the static
 * provideCateFragment, which asks the module on each call and rejects a null result.
 */
package cn.landanor.mobile.ui.tiktok.fragment.mudule;

import cn.landanor.mobile.ui.tiktok.fragment.CateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CateFragmentModule_ProvideCateFragmentFactory implements Factory<CateFragment> {
  private final CateFragmentModule module;

  public CateFragmentModule_ProvideCateFragmentFactory(CateFragmentModule module) {
    this.module = module;
  }

  @Override
  public CateFragment get() {
    return provideCateFragment(module);
  }

  public static CateFragmentModule_ProvideCateFragmentFactory create(CateFragmentModule module) {
    return new CateFragmentModule_ProvideCateFragmentFactory(module);
  }

  public static CateFragment provideCateFragment(CateFragmentModule instance) {
    // Throws NullPointerException with this message when the module's fragment is null, because
    // the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideCateFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
