/*
 * Sets the presenter field of a ClearanceGoodActivity from a Dagger provider. injectMembers takes
 * one ClearanceActivityPresenter from the stored provider and hands it to the static
 * injectPresenter, which a component can also call directly with a presenter it already holds.
 */
package cn.landanor.mobile.ui.home.recommend;

import app.home.recommend.presenter.ClearanceActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearanceGoodActivity_MembersInjector implements MembersInjector<ClearanceGoodActivity> {
  private final Provider<ClearanceActivityPresenter> presenterProvider;

  public ClearanceGoodActivity_MembersInjector(
      Provider<ClearanceActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClearanceGoodActivity> create(
      Provider<ClearanceActivityPresenter> presenterProvider) {
    return new ClearanceGoodActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClearanceGoodActivity instance) {
    // Each call asks the provider again, so whether instances repeat depends on how that provider
    // scopes them.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClearanceGoodActivity instance,
      ClearanceActivityPresenter presenter) {
    // The field is written directly, so it must be visible from this package.
    instance.presenter = presenter;
  }
}
