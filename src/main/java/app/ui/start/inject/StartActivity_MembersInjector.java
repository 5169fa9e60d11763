/*
 * Sets the presenter field of a StartActivity, either from a held provider through injectMembers
 * or directly through the static injectPresenter, which the start component calls with its cached
 * presenter.
 */
package app.ui.start.inject;

import app.ui.start.presenter.StartPresenter;

import cn.landanor.mobile.ui.start.StartActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<StartPresenter> presenterProvider;

  public StartActivity_MembersInjector(Provider<StartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<StartPresenter> presenterProvider) {
    return new StartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the target field; the assignment below replaces any presenter already
   * set.
   */
  @InjectedFieldSignature("cn.landanor.mobile.ui.start.StartActivity.presenter")
  public static void injectPresenter(StartActivity instance, StartPresenter presenter) {
    instance.presenter = presenter;
  }
}
