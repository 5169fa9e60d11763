/*
 * Adapts TikTokFragmentModule.providePresenter to Dagger's Factory. get() calls the static
 * providePresenter, which asks the module for a presenter on every call and rejects a null one.
 */
package cn.landanor.mobile.ui.tiktok.fragment.mudule;

import cn.landanor.mobile.ui.tiktok.fragment.presenter.TikTokFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TikTokFragmentModule_ProvidePresenterFactory implements Factory<TikTokFragmentPresenter> {
  private final TikTokFragmentModule module;

  public TikTokFragmentModule_ProvidePresenterFactory(TikTokFragmentModule module) {
    this.module = module;
  }

  @Override
  public TikTokFragmentPresenter get() {
    return providePresenter(module);
  }

  public static TikTokFragmentModule_ProvidePresenterFactory create(TikTokFragmentModule module) {
    return new TikTokFragmentModule_ProvidePresenterFactory(module);
  }

  public static TikTokFragmentPresenter providePresenter(TikTokFragmentModule instance) {
    // Each call constructs a fresh presenter, so sharing one instance depends on a caching wrapper
    // such as DoubleCheck.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
