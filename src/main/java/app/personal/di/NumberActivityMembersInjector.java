/*
 * Connects a NumberActivity to a NumberPresenter. Each injectMembers call asks the stored provider
 * for a presenter and hands it to the static injectPresenter, which is also usable alone when a
 * presenter already exists.
 */
package app.personal.di;

import app.personal.wallet.NumberPresenter;
import cn.landanor.mobile.ui.personal.NumberActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NumberActivityMembersInjector implements MembersInjector<NumberActivity> {
  private final Provider<NumberPresenter> presenterProvider;

  public NumberActivityMembersInjector(Provider<NumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NumberActivity> create(Provider<NumberPresenter> presenterProvider) {
    return new NumberActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NumberActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.NumberActivity.presenter")
  public static void injectPresenter(NumberActivity instance, NumberPresenter presenter) {
    // The value is stored unchecked, so a null presenter would be kept as null.
    instance.presenter = presenter;
  }
}
