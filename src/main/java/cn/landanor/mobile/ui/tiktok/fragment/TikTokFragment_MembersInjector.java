/*
 * Sets a TikTokFragment's tikTokFragmentPresenter field from a provider. injectMembers asks the
 * provider for a presenter on every call and passes it to the static
 * injectTikTokFragmentPresenter, which a component can also call directly with a presenter it has
 * cached.
 */
package cn.landanor.mobile.ui.tiktok.fragment;

import app.tiktok.presenter.TikTokFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokFragment_MembersInjector implements MembersInjector<TikTokFragment> {
  private final Provider<TikTokFragmentPresenter> tikTokFragmentPresenterProvider;

  public TikTokFragment_MembersInjector(
      Provider<TikTokFragmentPresenter> tikTokFragmentPresenterProvider) {
    this.tikTokFragmentPresenterProvider = tikTokFragmentPresenterProvider;
  }

  public static MembersInjector<TikTokFragment> create(
      Provider<TikTokFragmentPresenter> tikTokFragmentPresenterProvider) {
    return new TikTokFragment_MembersInjector(tikTokFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokFragment instance) {
    injectTikTokFragmentPresenter(instance, tikTokFragmentPresenterProvider.get());
  }

  public static void injectTikTokFragmentPresenter(TikTokFragment instance,
      TikTokFragmentPresenter tikTokFragmentPresenter) {
    // Assigns the package-visible field directly and overwrites whatever presenter the fragment
    // held before.
    instance.tikTokFragmentPresenter = tikTokFragmentPresenter;
  }
}
