/*
 * Fills CommunityActivity's presenter field with a CommunityActivismPresenter. The static
 * injectPresenter takes the presenter as an argument. The MembersInjector path instead takes one
 * from the provider given to create(...), calling it once per injectMembers.
 */
package ui.home.recommend.injector;

import app.home.recommend.presenter.CommunityActivismPresenter;
import cn.landanor.mobile.ui.home.recommend.CommunityActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CommunityActivityMembersInjector implements MembersInjector<CommunityActivity> {
  private final Provider<CommunityActivismPresenter> presenterProvider;

  public CommunityActivityMembersInjector(Provider<CommunityActivismPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommunityActivity> create(
      Provider<CommunityActivismPresenter> presenterProvider) {
    return new CommunityActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityActivity instance) {
    // Each injection calls get() again, so sharing depends on whether the supplied provider
    // caches.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.recommend.CommunityActivity.presenter")
  public static void injectPresenter(CommunityActivity instance,
      CommunityActivismPresenter presenter) {
    // Plain assignment; the field must be public because this class is in a different package.
    instance.presenter = presenter;
  }
}
