/*
 * Sets the presenter field of a SuningActivity: injectMembers takes a value from the provider on
 * each call, and the static injectPresenter writes a given presenter directly, which the component
 * uses with its cached instance.
 */
package cn.landanor.mobile.ui.home.suning;

import app.suning.presenter.SuningPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuningActivity_MembersInjector implements MembersInjector<SuningActivity> {
  private final Provider<SuningPresenter> presenterProvider;

  public SuningActivity_MembersInjector(Provider<SuningPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuningActivity> create(
      Provider<SuningPresenter> presenterProvider) {
    return new SuningActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SuningActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write; it replaces any presenter already set.
   */
  public static void injectPresenter(SuningActivity instance, SuningPresenter presenter) {
    instance.presenter = presenter;
  }
}
