/*
 * Assigns a MyCashPresenter to the presenter field of a MyCashActivity. injectMembers draws from
 * the stored provider on every call and delegates to the static injectPresenter, the same method
 * components call with a ready presenter.
 */
package app.personal.di;

import app.personal.wallet.MyCashPresenter;
import cn.landanor.mobile.ui.personal.MyCashActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyCashActivityMembersInjector implements MembersInjector<MyCashActivity> {
  private final Provider<MyCashPresenter> presenterProvider;

  public MyCashActivityMembersInjector(Provider<MyCashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCashActivity> create(Provider<MyCashPresenter> presenterProvider) {
    return new MyCashActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.MyCashActivity.presenter")
  public static void injectPresenter(MyCashActivity instance, MyCashPresenter presenter) {
    // Direct field write; the activity has no say in it, and a repeat call replaces the old value.
    instance.presenter = presenter;
  }
}
