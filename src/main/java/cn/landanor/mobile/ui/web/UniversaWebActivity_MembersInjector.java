/*
 * Dagger members injector that writes a UniversaWebPresenter into the activity's presenter field.
 * injectMembers takes a value from the provider on each call, and the static injectMPresenter does
 * the assignment, which DaggerUniversaWebComponent also calls directly.
 */
package cn.landanor.mobile.ui.web;

import app.web.universa.presenter.UniversaWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UniversaWebActivity_MembersInjector implements MembersInjector<UniversaWebActivity> {
  private final Provider<UniversaWebPresenter> mPresenterProvider;

  public UniversaWebActivity_MembersInjector(Provider<UniversaWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UniversaWebActivity> create(
      Provider<UniversaWebPresenter> mPresenterProvider) {
    return new UniversaWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UniversaWebActivity instance) {
    // Each call invokes get(); whether the result is shared depends on the provider given.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not become private.
   */
  public static void injectMPresenter(UniversaWebActivity instance,
      UniversaWebPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
