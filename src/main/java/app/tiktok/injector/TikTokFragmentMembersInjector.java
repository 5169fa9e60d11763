/*
 * Sets the presenter field of a TikTokFragment. The instance path takes a new value from its
 * provider on each injectMembers call, while the static path takes a presenter the caller has
 * already resolved.
 */
package app.tiktok.injector;

import app.tiktok.presenter.TikTokFragmentPresenter;

import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TikTokFragmentMembersInjector implements MembersInjector<TikTokFragment> {
  private final Provider<TikTokFragmentPresenter> presenterProvider;

  public TikTokFragmentMembersInjector(
      Provider<TikTokFragmentPresenter> tikTokFragmentPresenterProvider) {
    this.presenterProvider = tikTokFragmentPresenterProvider;
  }

  public static MembersInjector<TikTokFragment> create(
      Provider<TikTokFragmentPresenter> tikTokFragmentPresenterProvider) {
    return new TikTokFragmentMembersInjector(tikTokFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokFragment instance) {
    // Each call asks the provider again, so instance sharing is decided by the provider given to
    // create, not here.
    injectTikTokFragmentPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment.tikTokFragmentPresenter")
  public static void injectTikTokFragmentPresenter(
      TikTokFragment instance, TikTokFragmentPresenter tikTokFragmentPresenter) {
    // Plain assignment across packages, which requires the fragment field to be public; no null
    // checks are made.
    instance.tikTokFragmentPresenter = tikTokFragmentPresenter;
  }
}
