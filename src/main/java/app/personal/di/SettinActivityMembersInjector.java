/*
 * Injects a SettingPresenter into a SettinActivity. The instance route gets a presenter from its
 * stored provider per call and passes it on to the static injectPresenter, which a component can
 * call directly with its own presenter.
 */
package app.personal.di;

import app.personal.wallet.SettingPresenter;
import cn.landanor.mobile.ui.personal.SettinActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettinActivityMembersInjector implements MembersInjector<SettinActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettinActivityMembersInjector(Provider<SettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettinActivity> create(Provider<SettingPresenter> presenterProvider) {
    return new SettinActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettinActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.SettinActivity.presenter")
  public static void injectPresenter(SettinActivity instance, SettingPresenter presenter) {
    // Unconditional assignment, so whatever the caller passes, including null, becomes the field's
    // value.
    instance.presenter = presenter;
  }
}
