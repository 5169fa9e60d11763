/*
 * Adapts TikTokFragmentModule.providePresenter to Dagger's Factory interface. Each get() delegates
 * to the module again, so repeated calls build separate presenters unless the caller caches them.
 */
package app.tiktok.module;

import app.tiktok.presenter.TikTokFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TikTokFragmentPresenterFactory implements Factory<TikTokFragmentPresenter> {
  private final TikTokFragmentModule module;

  public TikTokFragmentPresenterFactory(TikTokFragmentModule module) {
    this.module = module;
  }

  @Override
  public TikTokFragmentPresenter get() {
    return proxyProvidePresenter(module);
  }

  public static TikTokFragmentPresenterFactory create(TikTokFragmentModule module) {
    return new TikTokFragmentPresenterFactory(module);
  }

  public static TikTokFragmentPresenter proxyProvidePresenter(TikTokFragmentModule instance) {
    // Turns a null presenter from the module into a NullPointerException with this message rather
    // than returning it.
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
