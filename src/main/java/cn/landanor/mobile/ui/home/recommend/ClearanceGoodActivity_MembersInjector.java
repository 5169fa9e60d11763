package cn.landanor.mobile.ui.home.recommend;

import cn.landanor.mobile.ui.home.recommend.presenter.ClearanceGoodPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field must stay non-private and in this package, because it is assigned directly
 * here.
 */
public final class ClearanceGoodActivity_MembersInjector implements MembersInjector<ClearanceGoodActivity> {
  private final Provider<ClearanceGoodPresenter> presenterProvider;

  public ClearanceGoodActivity_MembersInjector(
      Provider<ClearanceGoodPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClearanceGoodActivity> create(
      Provider<ClearanceGoodPresenter> presenterProvider) {
    return new ClearanceGoodActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClearanceGoodActivity instance) {
    // Calls the provider on every injection, so any presenter already on the activity is replaced.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClearanceGoodActivity instance,
      ClearanceGoodPresenter presenter) {
    instance.presenter = presenter;
  }
}
