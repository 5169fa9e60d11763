/*
 * Sets the presenter field of a CollectActivity. The MembersInjector path stores a Provider and
 * fetches from it on each call, while the static injectPresenter lets a component pass in a
 * presenter it already holds.
 */
package app.personal.collect;

import app.ui.collect.presenter.CollectPresenter;
import cn.landanor.mobile.ui.personal.collect.CollectActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CollectActivityMembersInjector implements MembersInjector<CollectActivity> {
  private final Provider<CollectPresenter> presenterProvider;

  public CollectActivityMembersInjector(Provider<CollectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectActivity> create(Provider<CollectPresenter> presenterProvider) {
    return new CollectActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectActivity instance) {
    // Each call asks the provider again, so whether repeated injections share one presenter
    // depends on the provider passed to the constructor.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.collect.CollectActivity.presenter")
  public static void injectPresenter(CollectActivity instance, CollectPresenter presenter) {
    instance.presenter = presenter;
  }
}
