/*
 * Sets RedBagActivity's presenter field from a RedBagPresenter provider. injectMembers asks the
 * provider for one presenter and writes it through the static injectPresenter, which
 * RedBagComponentImpl calls directly.
 */
package app.mobile.main.ui.belribex;

import cn.landanor.mobile.ui.belribex.RedBagActivity;

import app.belribex.activity11.RedBagPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RedBagMembersInjector implements MembersInjector<RedBagActivity> {
  private final Provider<RedBagPresenter> presenterProvider;

  public RedBagMembersInjector(Provider<RedBagPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedBagActivity> create(
      Provider<RedBagPresenter> presenterProvider) {
    return new RedBagMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedBagActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.belribex.RedBagActivity.presenter")
  public static void injectPresenter(RedBagActivity instance, RedBagPresenter presenter) {
    // Overwrites any presenter already there; the field must be public because it is written from
    // another package.
    instance.presenter = presenter;
  }
}
