/*
 * Writes a HungryActivityPresenter into HungryActivity's presenter field. The static
 * injectPresenter takes an existing presenter. The MembersInjector instance made with create(...)
 * asks its stored provider for one on each injectMembers call.
 */
package ui.home.recommend.injector;

import app.home.recommend.presenter.HungryActivityPresenter;
import cn.landanor.mobile.ui.home.recommend.HungryActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HungryActivityMembersInjector implements MembersInjector<HungryActivity> {
  private final Provider<HungryActivityPresenter> presenterProvider;

  public HungryActivityMembersInjector(Provider<HungryActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HungryActivity> create(
      Provider<HungryActivityPresenter> presenterProvider) {
    return new HungryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HungryActivity instance) {
    // A separate get() per call; only a caching provider makes repeated injections share a
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.recommend.HungryActivity.presenter")
  public static void injectPresenter(HungryActivity instance, HungryActivityPresenter presenter) {
    // Cross-package field write, which requires the field to be public.
    instance.presenter = presenter;
  }
}
