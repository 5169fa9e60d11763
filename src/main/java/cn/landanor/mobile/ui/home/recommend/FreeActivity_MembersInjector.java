/*
 * Fills a FreeActivity's presenter field with a FreePresenter. injectMembers calls the stored
 * provider once per invocation and forwards the result to the static injectPresenter, which
 * DaggerFreeComponent calls directly.
 */
package cn.landanor.mobile.ui.home.recommend;

import cn.landanor.mobile.ui.home.recommend.presenter.FreePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeActivity_MembersInjector implements MembersInjector<FreeActivity> {
  private final Provider<FreePresenter> presenterProvider;

  public FreeActivity_MembersInjector(Provider<FreePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FreeActivity> create(Provider<FreePresenter> presenterProvider) {
    return new FreeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FreeActivity instance) {
    // Calling this twice on one activity overwrites the first presenter with whatever the provider
    // returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FreeActivity instance, FreePresenter presenter) {
    instance.presenter = presenter;
  }
}
