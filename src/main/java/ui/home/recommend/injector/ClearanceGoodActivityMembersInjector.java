/*
 * Puts a ClearanceActivityPresenter into the public presenter field of ClearanceGoodActivity. The
 * static injectPresenter can be called directly with a ready presenter. Alternatively, an injector
 * built through create(...) pulls a presenter from the stored provider on each injectMembers call.
 */
package ui.home.recommend.injector;

import app.home.recommend.presenter.ClearanceActivityPresenter;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ClearanceGoodActivityMembersInjector implements MembersInjector<ClearanceGoodActivity> {
  private final Provider<ClearanceActivityPresenter> presenterProvider;

  public ClearanceGoodActivityMembersInjector(
      Provider<ClearanceActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClearanceGoodActivity> create(
      Provider<ClearanceActivityPresenter> presenterProvider) {
    return new ClearanceGoodActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClearanceGoodActivity instance) {
    // A new get() happens on every call, so whether repeated injections share a presenter depends
    // on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.recommend.ClearanceGoodActivity.presenter")
  public static void injectPresenter(ClearanceGoodActivity instance,
      ClearanceActivityPresenter presenter) {
    // The field is assigned from another package, so it has to stay public.
    instance.presenter = presenter;
  }
}
