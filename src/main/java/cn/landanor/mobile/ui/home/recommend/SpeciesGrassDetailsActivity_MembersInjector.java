/*
 * Supplies SpeciesGrassDetailsActivity's presenter field: injectMembers takes one instance from
 * the held provider and assigns it through the static injectPresenter helper. Whether each call
 * returns a new or shared presenter depends on that provider.
 */
package cn.landanor.mobile.ui.home.recommend;

import cn.landanor.mobile.ui.home.recommend.presenter.SpeciesGrassDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeciesGrassDetailsActivity_MembersInjector implements MembersInjector<SpeciesGrassDetailsActivity> {
  private final Provider<SpeciesGrassDetailsPresenter> presenterProvider;

  public SpeciesGrassDetailsActivity_MembersInjector(
      Provider<SpeciesGrassDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpeciesGrassDetailsActivity> create(
      Provider<SpeciesGrassDetailsPresenter> presenterProvider) {
    return new SpeciesGrassDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpeciesGrassDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SpeciesGrassDetailsActivity instance, SpeciesGrassDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
