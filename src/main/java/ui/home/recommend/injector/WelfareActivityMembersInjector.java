/*
 * Places a WelfarePresenter into WelfareActivity's presenter field. The static injectPresenter
 * takes the presenter as an argument. The injector built by create(...) gets one from its provider
 * on every injectMembers call.
 */
package ui.home.recommend.injector;

import app.home.recommend.presenter.WelfarePresenter;
import cn.landanor.mobile.ui.home.recommend.WelfareActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WelfareActivityMembersInjector implements MembersInjector<WelfareActivity> {
  private final Provider<WelfarePresenter> presenterProvider;

  public WelfareActivityMembersInjector(Provider<WelfarePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelfareActivity> create(
      Provider<WelfarePresenter> presenterProvider) {
    return new WelfareActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelfareActivity instance) {
    // A fresh get() per injection; sharing depends on whether the provider caches.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.recommend.WelfareActivity.presenter")
  public static void injectPresenter(WelfareActivity instance, WelfarePresenter presenter) {
    // Cross-package write to the field, which therefore must be public.
    instance.presenter = presenter;
  }
}
