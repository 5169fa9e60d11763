/*
 * Sets a HungryActivity's presenter field from a Provider of HungryPresenter. injectMembers asks
 * the provider for one instance and delegates to the static injectPresenter, which
 * DaggerHungryComponent also calls directly with its cached presenter.
 */
package cn.landanor.mobile.ui.home.recommend;

import cn.landanor.mobile.ui.home.recommend.presenter.HungryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HungryActivity_MembersInjector implements MembersInjector<HungryActivity> {
  private final Provider<HungryPresenter> presenterProvider;

  public HungryActivity_MembersInjector(Provider<HungryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HungryActivity> create(
      Provider<HungryPresenter> presenterProvider) {
    return new HungryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HungryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HungryActivity instance, HungryPresenter presenter) {
    // Neither argument is checked, so a null instance throws NullPointerException here.
    instance.presenter = presenter;
  }
}
