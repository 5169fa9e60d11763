/*
 * Supplies an AlipayActivity with its AlipayPresenter. The instance path draws a presenter from
 * the stored provider, and the static injectPresenter does the actual assignment, so both routes
 * end in the same field write.
 */
package app.personal.di;

import app.personal.wallet.AlipayPresenter;
import cn.landanor.mobile.ui.personal.AlipayActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AlipayActivityMembersInjector implements MembersInjector<AlipayActivity> {
  private final Provider<AlipayPresenter> presenterProvider;

  public AlipayActivityMembersInjector(Provider<AlipayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlipayActivity> create(Provider<AlipayPresenter> presenterProvider) {
    return new AlipayActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlipayActivity instance) {
    // The provider is consulted on every call; sharing of presenters is decided by that provider,
    // not here.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.AlipayActivity.presenter")
  public static void injectPresenter(AlipayActivity instance, AlipayPresenter presenter) {
    instance.presenter = presenter;
  }
}
