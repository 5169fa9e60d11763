/*
 * Writes a UseRulesPresenter into UseRulesActivity's presenter field. The stored provider is read
 * on each injectMembers call, and the result goes through the static injectPresenter, which
 * UseRulesComponentImpl also uses directly.
 */
package app.mobile.main.ui.belribex;

import cn.landanor.mobile.ui.belribex.UseRulesActivity;

import app.belribex.activity11.UseRulesPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UseRulesMembersInjector implements MembersInjector<UseRulesActivity> {
  private final Provider<UseRulesPresenter> presenterProvider;

  public UseRulesMembersInjector(Provider<UseRulesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UseRulesActivity> create(
      Provider<UseRulesPresenter> presenterProvider) {
    return new UseRulesMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UseRulesActivity instance) {
    // The provider is queried on every call, so a repeated injection can replace the presenter
    // with a different one if the provider does not cache.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.belribex.UseRulesActivity.presenter")
  public static void injectPresenter(UseRulesActivity instance, UseRulesPresenter presenter) {
    instance.presenter = presenter;
  }
}
