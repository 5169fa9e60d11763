/*
 * Assigns a CommunityActivismPresenter to a CommunityActivity's presenter field. The constructor
 * and create keep a provider, and injectMembers fetches one presenter from it per call and passes
 * it to the static injectPresenter, which can also be called on its own.
 */
package cn.landanor.mobile.ui.home.recommend;

import app.home.recommend.presenter.CommunityActivismPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityActivity_MembersInjector implements MembersInjector<CommunityActivity> {
  private final Provider<CommunityActivismPresenter> presenterProvider;

  public CommunityActivity_MembersInjector(Provider<CommunityActivismPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommunityActivity> create(
      Provider<CommunityActivismPresenter> presenterProvider) {
    return new CommunityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommunityActivity instance, CommunityActivismPresenter presenter) {
    // Any presenter already assigned is replaced.
    instance.presenter = presenter;
  }
}
