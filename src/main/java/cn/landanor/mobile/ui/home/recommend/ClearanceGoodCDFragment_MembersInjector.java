/*
 * Sets the presenter field of a ClearanceGoodCDFragment. The instance method injectMembers draws
 * one ClearanceGoodCDPresenter from the provider given at construction and delegates to the static
 * injectPresenter, which a component can also call with its own presenter.
 */
package cn.landanor.mobile.ui.home.recommend;

import cn.landanor.mobile.ui.home.recommend.presenter.ClearanceGoodCDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearanceGoodCDFragment_MembersInjector implements MembersInjector<ClearanceGoodCDFragment> {
  private final Provider<ClearanceGoodCDPresenter> presenterProvider;

  public ClearanceGoodCDFragment_MembersInjector(
      Provider<ClearanceGoodCDPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClearanceGoodCDFragment> create(
      Provider<ClearanceGoodCDPresenter> presenterProvider) {
    return new ClearanceGoodCDFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClearanceGoodCDFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClearanceGoodCDFragment instance,
      ClearanceGoodCDPresenter presenter) {
    // This is a plain field write with no null check, and the field must be visible from this
    // package.
    instance.presenter = presenter;
  }
}
