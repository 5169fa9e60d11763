/*
 * Fills the presenter field of SpeciesGrassCommunityActivity from a Dagger Provider. create wraps
 * the provider, and each injectMembers call takes one presenter from it and hands it to
 * injectPresenter.
 */
package cn.landanor.mobile.ui.home.recommend;

import cn.landanor.mobile.ui.home.recommend.presenter.SpeciesGrassCommunityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeciesGrassCommunityActivity_MembersInjector
        implements MembersInjector<SpeciesGrassCommunityActivity> {
  private final Provider<SpeciesGrassCommunityPresenter> presenterProvider;

  public SpeciesGrassCommunityActivity_MembersInjector(
      Provider<SpeciesGrassCommunityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpeciesGrassCommunityActivity> create(
      Provider<SpeciesGrassCommunityPresenter> presenterProvider) {
    return new SpeciesGrassCommunityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpeciesGrassCommunityActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why the activity's presenter field is public.
   */
  public static void injectPresenter(
      SpeciesGrassCommunityActivity instance, SpeciesGrassCommunityPresenter presenter) {
    instance.presenter = presenter;
  }
}
