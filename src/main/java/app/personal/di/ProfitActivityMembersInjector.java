/*
 * Sets the presenter field of a ProfitActivity to a ProfitPresenter. injectMembers obtains one
 * from the constructor's provider on every call and forwards it to the static injectPresenter,
 * which a component may also call without going through the provider.
 */
package app.personal.di;

import app.personal.wallet.ProfitPresenter;
import cn.landanor.mobile.ui.personal.ProfitActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfitActivityMembersInjector implements MembersInjector<ProfitActivity> {
  private final Provider<ProfitPresenter> presenterProvider;

  public ProfitActivityMembersInjector(Provider<ProfitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfitActivity> create(Provider<ProfitPresenter> presenterProvider) {
    return new ProfitActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfitActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.ProfitActivity.presenter")
  public static void injectPresenter(ProfitActivity instance, ProfitPresenter presenter) {
    // A repeated injection on the same activity simply replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
