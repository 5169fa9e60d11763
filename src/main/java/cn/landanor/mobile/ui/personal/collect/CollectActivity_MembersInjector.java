/*
 * Puts a CollectPresenter into a CollectActivity's presenter field. An instance pulls a value from
 * its provider on each injectMembers call, while the static injectPresenter lets a component
 * assign a presenter it already holds.
 */
package cn.landanor.mobile.ui.personal.collect;

import app.ui.collect.presenter.CollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectActivity_MembersInjector
    implements MembersInjector<CollectActivity> {
  private final Provider<CollectPresenter> presenterProvider;

  public CollectActivity_MembersInjector(Provider<CollectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectActivity> create(
      Provider<CollectPresenter> presenterProvider) {
    return new CollectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CollectActivity instance, CollectPresenter presenter) {
    instance.presenter = presenter;
  }
}
