/*
 * Sets the presenter field of a StartActivity from a StartPresenter provider; injectMembers asks
 * the provider for a presenter on each call and hands it to the static injectPresenter.
 */
package cn.landanor.mobile.ui.start;

import cn.landanor.mobile.ui.start.presenter.StartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<StartPresenter> presenterProvider;

  public StartActivity_MembersInjector(Provider<StartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<StartPresenter> presenterProvider) {
    return new StartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StartActivity instance, StartPresenter presenter) {
    // This is a direct field write, so StartActivity.presenter must stay reachable from this
    // package.
    instance.presenter = presenter;
  }
}
