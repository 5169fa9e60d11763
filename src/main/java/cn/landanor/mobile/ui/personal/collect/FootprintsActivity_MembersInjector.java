/*
 * Dagger member injector for FootprintsActivity: it holds a provider of the presenter, and
 * injectMembers fetches one instance and writes it into the activity's public presenter field.
 */
package cn.landanor.mobile.ui.personal.collect;

import cn.landanor.mobile.ui.personal.collect.presenter.FootprintsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootprintsActivity_MembersInjector implements MembersInjector<FootprintsActivity> {
  private final Provider<FootprintsPresenter> presenterProvider;

  public FootprintsActivity_MembersInjector(Provider<FootprintsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FootprintsActivity> create(
      Provider<FootprintsPresenter> presenterProvider) {
    return new FootprintsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FootprintsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires presenter to stay public and non-final.
   */
  public static void injectPresenter(FootprintsActivity instance, FootprintsPresenter presenter) {
    instance.presenter = presenter;
  }
}
