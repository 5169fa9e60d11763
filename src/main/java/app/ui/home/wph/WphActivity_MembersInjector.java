/*
 * Sets WphActivity's presenter field from a Provider. injectMembers asks the provider for a
 * presenter on each call and passes it to the static injectPresenter, which a component can also
 * call directly with a presenter it already holds.
 */
package app.ui.home.wph;

import app.ui.home.wph2.WphActPresenter;

import cn.landanor.mobile.ui.home.wph.WphActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WphActivity_MembersInjector implements MembersInjector<WphActivity> {
  private final Provider<WphActPresenter> presenterProvider;

  public WphActivity_MembersInjector(Provider<WphActPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WphActivity> create(
      Provider<WphActPresenter> presenterProvider) {
    return new WphActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WphActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.wph.WphActivity.presenter")
  public static void injectPresenter(WphActivity instance, WphActPresenter presenter) {
    instance.presenter = presenter;
  }
}
