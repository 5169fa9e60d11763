/*
 * Gives FreeActivity its FreeActivityPresenter by writing the presenter field. The static
 * injectPresenter accepts a presenter directly. The instance form asks the provider passed to
 * create(...) for one on every injectMembers call.
 */
package ui.home.recommend.injector;

import app.home.recommend.presenter.FreeActivityPresenter;
import cn.landanor.mobile.ui.home.recommend.FreeActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FreeActivityMembersInjector implements MembersInjector<FreeActivity> {
  private final Provider<FreeActivityPresenter> presenterProvider;

  public FreeActivityMembersInjector(Provider<FreeActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FreeActivity> create(
      Provider<FreeActivityPresenter> presenterProvider) {
    return new FreeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FreeActivity instance) {
    // get() runs per injection, so repeated calls may or may not reuse a presenter, depending on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.recommend.FreeActivity.presenter")
  public static void injectPresenter(FreeActivity instance, FreeActivityPresenter presenter) {
    // Assigns across packages, so the field must be public.
    instance.presenter = presenter;
  }
}
