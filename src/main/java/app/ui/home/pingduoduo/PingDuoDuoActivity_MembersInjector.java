/*
 * Dagger members injector that puts a presenter into the activity's presenter field. injectMembers
 * takes a value from the provider on each call and passes it to the static injectPresenter, which
 * the generated component also calls directly.
 */
package app.ui.home.pingduoduo;

import app.ui.home.pingduoduo.presenter.PingDuoDuoPresenter;

import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PingDuoDuoActivity_MembersInjector implements MembersInjector<PingDuoDuoActivity> {
  private final Provider<PingDuoDuoPresenter> presenterProvider;

  public PingDuoDuoActivity_MembersInjector(Provider<PingDuoDuoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PingDuoDuoActivity> create(
      Provider<PingDuoDuoPresenter> presenterProvider) {
    return new PingDuoDuoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PingDuoDuoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoActivity.presenter")
  public static void injectPresenter(PingDuoDuoActivity instance, PingDuoDuoPresenter presenter) {
    // The field is assigned directly from another package, so it must be public; calling this
    // again replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
