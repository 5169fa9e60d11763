/*
 * Assigns a ClearanceFragmentPresenter to the presenter field of ClearanceGoodCDFragment. Callers
 * that already hold a presenter use the static injectPresenter. An instance made with create(...)
 * instead asks its provider for a presenter each time injectMembers runs.
 */
package ui.home.recommend.injector;

import app.home.recommend.presenter.ClearanceFragmentPresenter;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodCDFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ClearanceGoodCDFragmentMembersInjector implements MembersInjector<ClearanceGoodCDFragment> {
  private final Provider<ClearanceFragmentPresenter> presenterProvider;

  public ClearanceGoodCDFragmentMembersInjector(
      Provider<ClearanceFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClearanceGoodCDFragment> create(
      Provider<ClearanceFragmentPresenter> presenterProvider) {
    return new ClearanceGoodCDFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClearanceGoodCDFragment instance) {
    // Calls get() on every injection; a caching provider yields the same presenter each time,
    // while a plain factory yields a new one.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.recommend.ClearanceGoodCDFragment.presenter")
  public static void injectPresenter(ClearanceGoodCDFragment instance,
      ClearanceFragmentPresenter presenter) {
    // Direct write to a public field in another package.
    instance.presenter = presenter;
  }
}
